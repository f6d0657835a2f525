/*
 * Builds two menu types through the platform service, one from CheesePressMenu::createSmall and
 * one from CheesePressMenu::createWheel, and registers each under its own mod id inside static
 * field initializers. Since that work runs when the class is initialized, calling the empty
 * register() is what forces it to happen; later calls do nothing more.
 */
package com.elravik.fromage.registry;

import com.elravik.fromage.Fromage;
import com.elravik.fromage.menu.CheesePressMenu;
import com.elravik.fromage.platform.Services;

import net.minecraft.class_3917;
import net.minecraft.class_7923;

public final class ModMenus {

    public static final class_3917<CheesePressMenu> SMALL_PRESS =
            Services.PLATFORM.register(
                    class_7923.field_41187,
                    Fromage.id("small_press"),
                    Services.PLATFORM.createMenuType(CheesePressMenu::createSmall)
            );

    public static final class_3917<CheesePressMenu> WHEEL_PRESS =
            Services.PLATFORM.register(
                    class_7923.field_41187,
                    Fromage.id("wheel_press"),
                    Services.PLATFORM.createMenuType(CheesePressMenu::createWheel)
            );

    private ModMenus() {
    }

    public static void register() {
    }
}
