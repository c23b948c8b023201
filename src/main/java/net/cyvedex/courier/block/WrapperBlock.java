/*
 * Plain block whose use action recalls pigeons. Without sneaking it passes. When sneaking on the
 * server, it finds every pigeon in that world that method_6171 matches to the player and that
 * carries no script, calls recallTo on each, and reports the count.
 */
package net.cyvedex.courier.block;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.cyvedex.courier.entity.ModEntities;
import net.cyvedex.courier.entity.PigeonEntity;

/**
 * Sneaking and right-clicking this block recalls all of the player's pigeons
 * that aren't carrying a script back to their side.
 */
public class WrapperBlock extends class_2248 {
    public static final MapCodec<WrapperBlock> CODEC = method_54094(WrapperBlock::new);

    public WrapperBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<WrapperBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!player.method_5715()) {
            // Not sneaking returns field_5811 rather than consuming the click.
            return class_1269.field_5811;
        }

        if (world instanceof class_3218 serverWorld) {
            // The search covers only this server world, so pigeons in other dimensions are not
            // recalled.
            List<? extends PigeonEntity> pigeons = serverWorld.method_18198(
                    ModEntities.PIGEON,
                    pigeon -> pigeon.method_6171(player) && !pigeon.isCarryingScript()
            );
            for (PigeonEntity pigeon : pigeons) {
                pigeon.recallTo(player);
            }
            // The count is the number recalled, zero included, and the true flag shows it on the
            // action bar.
            player.method_7353(class_2561.method_43469("message.courier.pigeons_recalled", pigeons.size()), true);
        }

        // Both sides return field_5812 when sneaking, although only the server does the recall.
        return class_1269.field_5812;
    }
}
