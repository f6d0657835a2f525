/*
 * Registers the serializer for CheeseSlicingRecipe under the id cheese_slicing, as an anonymous
 * class_1865 whose two methods hand back codecs already defined on the recipe class. The encoding
 * rules therefore live in CheeseSlicingRecipe, and this class only wires them into the registry
 * passed to the platform service. Registration happens during static initialization, which the
 * empty register() call triggers.
 */
package com.elravik.fromage.registry;

import com.mojang.serialization.MapCodec;
import com.elravik.fromage.Fromage;
import com.elravik.fromage.platform.Services;
import com.elravik.fromage.recipe.CheeseSlicingRecipe;

import net.minecraft.class_1865;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ModRecipeSerializers {

    public static final class_1865<CheeseSlicingRecipe> CHEESE_SLICING =
            Services.PLATFORM.register(
                    class_7923.field_41189,
                    Fromage.id("cheese_slicing"),
                    new class_1865<>() {
                        @Override
                        public MapCodec<CheeseSlicingRecipe> method_53736() {
                            // Returns the recipe's shared MapCodec, so every call yields the same
                            // instance.
                            return CheeseSlicingRecipe.CODEC;
                        }

                        @Override
                        public class_9139<class_9129, CheeseSlicingRecipe> method_56104() {
                            // Hands back the recipe's second codec, typed by class_9129, so both
                            // encodings come from CheeseSlicingRecipe.
                            return CheeseSlicingRecipe.STREAM_CODEC;
                        }
                    }
            );

    private ModRecipeSerializers() {
    }

    public static void register() {
    }
}
