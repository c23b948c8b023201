// Stand-in for Minecraft's SpawnEggItem: spawns its entity type beside the block it is used on.
package net.minecraft;

public class class_1826 extends class_1792 {
    public class_1826(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1269 method_7884(class_1838 context) {
        if (!(context.method_8045() instanceof class_3218 world)) return class_1269.field_5812;
        // The clicked block is never checked for a spawner, unlike Minecraft's SpawnEggItem, which
        // sets a spawner to this type; here an entity always spawns.
        class_2338 pos = new class_1750(context).method_8037();
        class_1297 entity = getSpawnEggType().create(world);
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
        if (entity instanceof class_1308 mob) mob.method_5943(world, new class_1266(), class_3730.SPAWN_ITEM_USE, null);
        world.spawnEntity(entity);
        if (!context.method_8036().method_31549().field_7477) context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
