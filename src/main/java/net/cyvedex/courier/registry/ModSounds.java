/*
 * Registers five sound events during class initialization, each under the mod's identifier for its
 * name.
 */
package net.cyvedex.courier.registry;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import net.cyvedex.courier.Courier;
import net.cyvedex.courier.Ids;

/** The mod's sound events; assets/courier/sounds.json says what each plays. */
public final class ModSounds {
    public static final class_3414 MAILBOX_OPEN = register("mailbox_open");
    public static final class_3414 MAILBOX_CLOSE = register("mailbox_close");
    public static final class_3414 PIGEON_AMBIENT = register("pigeon_ambient");
    public static final class_3414 PIGEON_DEATH = register("pigeon_death");
    public static final class_3414 PIGEON_FLY = register("pigeon_fly");

    /**
     * The same identifier is used both as the registry key and as the event's own id, so the two
     * cannot drift apart.
     */
    private static class_3414 register(String name) {
        return class_2378.method_10230(class_7923.field_41172, Ids.id(name), class_3414.method_47908(Ids.id(name)));
    }

    /**
     * Only logs; calling it loads the class, which runs the five register calls above in field
     * order.
     */
    public static void initialize() {
        Courier.LOGGER.info("Registering sounds for {}", Courier.MOD_ID);
    }

    private ModSounds() {}
}
