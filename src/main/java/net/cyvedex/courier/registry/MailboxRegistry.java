/*
 * Keeps one mailbox position per owner name as persistent server state. bind records or replaces
 * an owner's box, unbind removes the entries pointing at a given box, and find looks an owner up.
 * bind always calls method_80, unbind calls it only when something was removed, and find only
 * reads.
 */
package net.cyvedex.courier.registry;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_4208;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

/** Which mailbox each owner receives mail in, saved with the overworld. Names ignore case. */
public class MailboxRegistry extends class_18 {
    /**
     * Decoding goes through the private constructor, which copies the decoded map into a HashMap
     * so that later binds can change it.
     */
    public static final Codec<MailboxRegistry> CODEC = Codec.unboundedMap(Codec.STRING, class_4208.field_25066)
            .xmap(MailboxRegistry::new, registry -> registry.boxes);

    private static final class_10741<MailboxRegistry> TYPE =
            new class_10741<>("courier_mailboxes", MailboxRegistry::new, CODEC, null);

    /**
     * Keys are owner names lowercased with Locale.ROOT, so the key does not depend on the JVM's
     * default locale. Several owners may share one position.
     */
    private final Map<String, class_4208> boxes;

    public MailboxRegistry() {
        this(Map.of());
    }

    private MailboxRegistry(Map<String, class_4208> boxes) {
        this.boxes = new HashMap<>(boxes);
    }

    /**
     * Every call resolves through the world under class_1937.field_25179, so all dimensions on a
     * server share one map.
     */
    public static MailboxRegistry get(MinecraftServer server) {
        return server.method_3847(class_1937.field_25179).method_17983().method_17924(TYPE);
    }

    /** The owner's latest box wins. */
    public void bind(String owner, class_1937 world, class_2338 pos) {
        boxes.put(owner.toLowerCase(Locale.ROOT), class_4208.method_19443(world.method_27983(), pos));
        method_80();
    }

    /** Unbinds whichever owner is bound to this very box. */
    public void unbind(class_1937 world, class_2338 pos) {
        // Removes every entry equal to this dimension and position, not just one. After binding
        // Alice and Bob to BOX, unbinding BOX clears both, while the same position in another
        // dimension matches neither.
        if (boxes.values().removeIf(class_4208.method_19443(world.method_27983(), pos)::equals)) {
            method_80();
        }
    }

    @Nullable
    public class_4208 find(String name) {
        return boxes.get(name.toLowerCase(Locale.ROOT));
    }
}
