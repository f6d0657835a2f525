// Stand-in for the game's Particle (class_703): a client particle that moves, falls and dies of age.
package net.minecraft;

public abstract class class_703 {
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected int field_3866;
    protected int field_3847;
    protected float field_3844;
    private boolean removed;

    protected class_703(class_638 level, double x, double y, double z) {
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
        this.field_3847 = (int) (4.0F / (level.field_9229.method_43057() * 0.9F + 0.1F));
    }

    /**
     * The game's tick also checks collisions while moving and scales velocity by friction; here
     * velocity is added unchecked and never slows.
     */
    public void method_3070() {
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        field_3869 -= 0.04D * field_3844;
        field_3874 += field_3852;
        field_3854 += field_3869;
        field_3871 += field_3850;
    }

    public void method_3085() {
        removed = true;
    }

    public boolean method_3086() {
        return !removed;
    }

    public abstract class_3999 method_18122();

    public double x() {
        return field_3874;
    }

    public double y() {
        return field_3854;
    }

    public double z() {
        return field_3871;
    }
}
