// Stand-in for Minecraft's EntityType: the factory, spawn group and size of an entity.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    public final class_1311 spawnGroup;
    public final float width, height;
    public final int trackingRange;
    public final class_5321<class_1299<?>> key;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, int trackingRange, class_5321<class_1299<?>> key) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.trackingRange = trackingRange;
        this.key = key;
    }

    public T create(class_1937 world) { return factory.create(this, world); }

    @SuppressWarnings("unchecked")
    public T downcast(class_1297 entity) { return entity.getType() == this ? (T) entity : null; }
    public String getTranslationKey() { return "entity." + key.getValue().namespace() + "." + key.getValue().path(); }

    /** Stand-in for EntityType.EntityFactory. */
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /** Stand-in for EntityType.Builder. */
    public static final class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F, height = 1.8F;
        private int trackingRange = 5;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_27299(int range) {
            this.trackingRange = range;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory, spawnGroup, width, height, trackingRange, key);
        }
    }
}
