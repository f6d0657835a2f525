/*
 * Registers one class_2400 instance under the id milk_bubble_pop through the platform service,
 * inside a static field initializer, so it exists once this class is initialized; the empty
 * register() is the call that triggers that initialization.
 */
package com.elravik.fromage.registry;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.platform.Services;

import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

public final class ModParticles {

    public static final class_2400 MILK_BUBBLE_POP =
            Services.PLATFORM.register(
                    class_7923.field_41180,
                    Fromage.id("milk_bubble_pop"),
                    new class_2400(false) {
                        @Override
                        public class_2396<class_2400> method_10295() {
                            return super.method_29140();
                        }
                    }
            );

    private ModParticles() {
    }

    public static void register() {
    }
}
