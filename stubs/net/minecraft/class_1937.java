// Stand-in for Minecraft's World: block states, block entities and entities by position, with the sounds, particles and entity statuses it was given recorded in lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922, class_5425 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.WORLD, class_2960.parse("overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.WORLD, class_2960.parse("the_nether"));
    public record Sound(class_3414 sound, double x, double y, double z) {}
    public record Particle(class_2398.Type type, double x, double y, double z) {}
    public record Status(class_1297 entity, byte status) {}
    private final class_5321<class_1937> key;
    private final MinecraftServer server;
    /**
     * Seeded with 0, so every run draws the same numbers, unlike Minecraft's world random.
     */
    private final class_5819 random = new class_5819(0L);
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Status> statuses = new ArrayList<>();

    protected class_1937(class_5321<class_1937> key, MinecraftServer server) {
        this.key = key;
        this.server = server;
    }

    public class_5321<class_1937> method_27983() { return key; }
    public abstract boolean method_8608();
    public MinecraftServer method_8503() { return server; }

    @Override
    public class_5819 method_8409() { return random; }

    @Override
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    @Override
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) return false;
        if (state.method_27852(class_2246.field_10124)) states.remove(pos);
        else states.put(pos, state);
        // As the host does: the old block entity's hook, then its removal, then the old block's hook.
        if (old.method_26204() != state.method_26204()) {
            class_2586 oldEntity = blockEntities.get(pos);
            if (oldEntity != null && !method_8608()) oldEntity.onBlockReplaced(pos, old);
            blockEntities.remove(pos);
            if (this instanceof class_3218 serverWorld) old.method_26204().method_66388(old, serverWorld, pos, false);
        }
        if (state.method_26204() instanceof class_2343 provider && !blockEntities.containsKey(pos)) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.setWorld(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    public void breakBlock(class_2338 pos) { method_8501(pos, class_2246.field_10124.method_9564()); }

    /**
     * Only records the sound at the block's centre; the source, category, volume and pitch are
     * dropped, where Minecraft plays the sound to nearby players.
     */
    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(sound, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5));
    }

    /**
     * Only records the particle; its velocity is dropped and nothing is shown.
     */
    public void method_8406(class_2398.Type particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(particle, x, y, z));
    }

    /**
     * Only records the status; no entity or player receives it, as it would in Minecraft.
     */
    public void method_8421(class_1297 entity, byte status) { statuses.add(new Status(entity, status)); }

    public void spawnEntity(class_1297 entity) {
        entity.setWorld(this);
        entities.add(entity);
    }

    public void tickEntities() {
        for (class_1297 entity : List.copyOf(entities)) {
            // As the host does, the age goes up before the entity ticks.
            if (entity.method_73183() == this && !entity.isRemoved()) {
                entity.field_6012++;
                entity.tick();
            }
        }
    }
}
