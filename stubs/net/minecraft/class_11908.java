// Stand-in for the game's key input, holding the key code.
package net.minecraft;

public record class_11908(int comp_4795) {
}
