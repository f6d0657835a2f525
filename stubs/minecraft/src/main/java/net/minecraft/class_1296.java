// Stand-in for the game's AgeableMob: an animal that may be a baby
package net.minecraft;

public abstract class class_1296 extends class_1309 {
    private boolean baby;

    protected class_1296(class_1937 level) {
        super(level);
    }

    @Override
    public boolean method_6109() {
        return baby;
    }

    public void method_7217(boolean baby) {
        this.baby = baby;
    }
}
