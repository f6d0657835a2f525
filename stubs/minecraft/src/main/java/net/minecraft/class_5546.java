// Stand-in for the game's AbstractCauldronBlock: an item used on it runs the interaction its map holds for that item
package net.minecraft;

public class class_5546 extends class_2248 {
    protected final class_5620.class_8821 field_27085;

    public class_5546(class_5620.class_8821 interactions, class_4970.class_2251 properties) {
        super(properties);
        this.field_27085 = interactions;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_5620 interaction = field_27085.map().get(stack.method_7909());
        return interaction == null ? class_9062.field_47731 : interaction.interact(state, level, pos, player, hand, stack);
    }
}
