// Stand-in for the game's CauldronBlock (the empty cauldron)
package net.minecraft;

public class class_2275 extends class_5546 {
    public class_2275(class_4970.class_2251 properties) {
        super(class_5620.field_27775, properties);
    }
}
