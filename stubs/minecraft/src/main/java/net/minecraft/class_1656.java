// Stand-in for the game's Abilities (creative building, invulnerability)
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
    public boolean field_7480;
}
