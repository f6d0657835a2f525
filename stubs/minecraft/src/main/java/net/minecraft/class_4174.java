// Stand-in for the game's FoodProperties (saturation = nutrition * modifier * 2, as the game computes it)
package net.minecraft;

public record class_4174(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds) {
    /** FoodProperties.Builder */
    public static class class_4175 {
        private int nutrition;
        private float modifier;
        private boolean canAlwaysEat;

        public class_4175 method_19238(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public class_4175 method_19237(float modifier) {
            this.modifier = modifier;
            return this;
        }

        public class_4174 method_19242() {
            // canAlwaysEat always stays false and eating always takes 1.6 seconds, the game's
            // default.
            return new class_4174(nutrition, nutrition * modifier * 2.0f, canAlwaysEat, 1.6f);
        }
    }
}
