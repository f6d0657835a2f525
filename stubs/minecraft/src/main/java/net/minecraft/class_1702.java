// Stand-in for the game's FoodData
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0f;
    private float exhaustionLevel;

    private void add(int nutrition, float saturation) {
        foodLevel = Math.clamp(nutrition + foodLevel, 0, 20);
        saturationLevel = Math.clamp(saturation + saturationLevel, 0.0f, (float) foodLevel);
    }

    /** Nutrition and a saturation modifier (saturation gained = nutrition * modifier * 2). */
    public void method_7585(int nutrition, float saturationModifier) {
        add(nutrition, nutrition * saturationModifier * 2.0f);
    }

    public void eat(class_4174 food) {
        add(food.nutrition(), food.saturation());
    }

    public int method_7586() {
        return foodLevel;
    }

    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public boolean method_7587() {
        return foodLevel < 20;
    }

    /**
     * Exhaustion only accumulates here; the game's food tick turns it into lost saturation and
     * food.
     */
    public void method_7583(float exhaustion) {
        exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40.0f);
    }
}
