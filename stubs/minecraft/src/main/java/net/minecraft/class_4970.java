// Stand-in for the game's BlockBehaviour: the block hooks the level and the player actions call
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    protected class_4970(class_2251 properties) {
        this.field_23155 = properties;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>() {
            @Override
            public B decode(JsonObject json) {
                return factory.apply(class_2251.method_9637());
            }
        };
    }

    public abstract class_1792 method_8389();

    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }

    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        return true;
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3610.EMPTY;
    }

    /** Removes the block entity when the block itself changes. */
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) level.method_8544(pos);
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** BlockBehaviour.Properties */
    public static class class_2251 {
        float strength;
        class_2498 sound = class_2498.field_11544;
        boolean occludes = true;
        class_3620 mapColor = class_3620.field_16023;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.strength = block.field_23155.strength;
            copy.sound = block.field_23155.sound;
            copy.occludes = block.field_23155.occludes;
            copy.mapColor = block.field_23155.mapColor;
            return copy;
        }

        public class_2251 method_9632(float strength) {
            this.strength = strength;
            return this;
        }

        public class_2251 method_9626(class_2498 sound) {
            this.sound = sound;
            return this;
        }

        public class_2251 method_22488() {
            this.occludes = false;
            return this;
        }

        public class_2251 method_31710(class_3620 mapColor) {
            this.mapColor = mapColor;
            return this;
        }
    }

    /** BlockStateBase: a state's view of its block's hooks. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 owner, Map<class_2769<?>, Comparable<?>> values) {
            super(owner, values);
        }

        private class_2680 self() {
            return (class_2680) this;
        }

        public class_2248 method_26204() {
            return field_24739;
        }

        public boolean method_26215() {
            // Only the one air block counts as air here, while the game also treats cave air and
            // void air as air.
            return field_24739 == class_2246.field_10124;
        }

        public boolean method_27852(class_2248 block) {
            return field_24739 == block;
        }

        public boolean method_31709() {
            return field_24739 instanceof class_2343;
        }

        /** isSolid: not air nor liquid, and its shape is (nearly) full width or full height. */
        public boolean method_51367() {
            if (method_26215() || !method_26227().method_15769()) return false;
            // Measures the shape hook's outline shape and has no forced-solid properties, unlike
            // the game, which measures the cached collision shape and checks those properties
            // first.
            class_265 shape = method_26218(null, null);
            if (shape.method_1110()) return false;
            class_238 b = shape.method_1107();
            return (b.field_1320 - b.field_1323 + b.field_1325 - b.field_1322 + b.field_1324 - b.field_1321) / 3 >= 0.7291666 || b.field_1325 - b.field_1322 >= 1;
        }

        public boolean method_26184(class_4538 level, class_2338 pos) {
            return field_24739.method_9558(self(), level, pos);
        }

        public class_265 method_26218(class_1922 level, class_2338 pos) {
            return field_24739.method_9530(self(), level, pos, class_3726.method_16194());
        }

        public class_3610 method_26227() {
            return field_24739.method_9545(self());
        }

        public class_2680 method_26191(class_2350 direction, class_2680 neighbor, class_1936 level, class_2338 pos, class_2338 neighborPos) {
            return field_24739.method_9559(self(), direction, neighbor, level, pos, neighborPos);
        }

        public void method_26203(class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
            field_24739.method_9536(self(), level, pos, newState, movedByPiston);
        }

        public class_9062 method_55780(class_1799 stack, class_1937 level, class_1657 player, class_1268 hand, class_3965 hit) {
            return field_24739.method_55765(stack, self(), level, hit.method_17777(), player, hand, hit);
        }

        public class_1269 method_55781(class_1937 level, class_1657 player, class_3965 hit) {
            return field_24739.method_55766(self(), level, hit.method_17777(), player, hit);
        }
    }
}
