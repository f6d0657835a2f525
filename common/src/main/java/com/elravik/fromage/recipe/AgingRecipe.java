package com.elravik.fromage.recipe;

import net.minecraft.class_1792;

public record AgingRecipe(class_1792 input, class_1792 output, long durationTicks) {
    // One in-game day lasts 24000 ticks.
    public int days() {
        // Integer division drops partial days, so 36000 ticks reports 1 day.
        return (int) (durationTicks / 24000);
    }
}
