/*
 * Defines a pigeon mob that carries one signed package from its owner to a named recipient. The
 * interaction handler recalls a carried item, loads a signed one, tames and toggles sitting.
 * Loading sets carriedScript and deliveryTarget, and DeliverScriptGoal reads both every tick. The
 * goal homes on the recipient if they are online in the same world, or else on their registered
 * mailbox in the same dimension. At the mailbox it deposits the item, clears both fields and sends
 * the pigeon back to its owner. Both fields and the variant are saved and loaded with the entity.
 */
package net.cyvedex.courier.entity;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
import net.minecraft.class_1331;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1386;
import net.minecraft.class_1394;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_4208;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_8779;
import net.cyvedex.courier.Ids;
import net.cyvedex.courier.block.MailboxBlockEntity;
import net.cyvedex.courier.component.ModComponents;
import net.cyvedex.courier.component.ScriptData;
import net.cyvedex.courier.item.ModItems;
import net.cyvedex.courier.registry.MailboxRegistry;
import net.cyvedex.courier.registry.ModSounds;

import org.jetbrains.annotations.Nullable;

public class PigeonEntity extends class_1321 {

    /**
     * Only the item type is checked, so count and components of the held stack do not matter for a
     * taming attempt.
     */
    private static final Set<class_1792> TAMING_ITEMS = Set.of(
            class_1802.field_8317, class_1802.field_8309, class_1802.field_46250,
            class_1802.field_46249, class_1802.field_42711
    );

    /**
     * This synced integer is registered with default 0 in method_5693, and 1 is the only other
     * value the shown code sets.
     */
    private static final class_2940<Integer> VARIANT =
            class_2945.method_12791(PigeonEntity.class, class_2943.field_13327);

    /**
     * An empty stack means nothing is carried, and isCarryingScript tests exactly that. An empty
     * deliveryTarget makes both resolvers return null.
     */
    private class_1799 carriedScript = class_1799.field_8037;
    private String deliveryTarget = "";

    public PigeonEntity(class_1299<? extends PigeonEntity> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1331(this, 10, false);
    }

    public static class_5132.class_5133 createPigeonAttributes() {
        // Starts from the shared mob defaults and overrides three attributes. The result is
        // registered in ModEntities.initialize.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 5.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23720, 0.6D);
    }

    // Variant

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // The tracked value must get its default here before getVariant or setVariant can read or
        // write it.
        builder.method_56912(VARIANT, 0);
    }

    public int getVariant() {
        return this.field_6011.method_12789(VARIANT);
    }

    public void setVariant(int variant) {
        this.field_6011.method_12778(VARIANT, variant);
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        // nextInt(4) is 0 one time in four, so about a quarter of spawned pigeons get variant 1
        // and the rest get 0.
        this.setVariant(world.method_8409().method_43048(4) == 0 ? 1 : 0);
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    // Sounds

    @Override
    protected class_3414 method_5994() {
        return ModSounds.PIGEON_AMBIENT;
    }

    @Override
    protected class_3414 method_6002() {
        return ModSounds.PIGEON_DEATH;
    }

    @Override
    protected float method_6107() {
        return 0.4F;
    }

    // Goals

    @Override
    protected void method_5959() {
        // Lower numbers take precedence, so DeliverScriptGoal at 2 outranks the goals at 3 to 6.
        // The goal at 3 is wrapped so it neither starts nor continues while a package is carried,
        // which stops it pulling the pigeon off a delivery.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1386(this));
        this.field_6201.method_6277(2, new DeliverScriptGoal());
        this.field_6201.method_6277(3, new class_1350(this, 1.0, 8.0F, 2.0F) {
            @Override
            public boolean method_6264() {
                return !PigeonEntity.this.isCarryingScript() && super.method_6264();
            }

            @Override
            public boolean method_6266() {
                return !PigeonEntity.this.isCarryingScript() && super.method_6266();
            }
        });
        this.field_6201.method_6277(4, new class_1394(this, 1.0));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        class_1407 nav = new class_1407(this, world);
        nav.method_6354(false);
        return nav;
    }

    // Carry
    
    public boolean isCarryingScript() {
        // Carrying is defined only by the stack being non-empty. deliveryTarget is not consulted.
        return !this.carriedScript.method_7960();
    }

    // Interaction

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // The checks run in a fixed order: recall, package loading, taming, then the empty-hand
        // sit toggle, and only then the superclass. An earlier return hides every later branch.
        class_1799 stack = player.method_5998(hand);
        class_1937 world = this.method_73183();

        // This check runs on the server for every owner interaction, before any branch can return
        // early.
        if (!world.method_8608() && this.method_6181() && this.method_6171(player)) {
            grantNamedVariantCriterion(player);
        }

        // Recall carried item: the owner or the recipient takes it
        if (!world.method_8608() && this.isCarryingScript() && hand == class_1268.field_5808
                && (this.method_6171(player) || this.deliveryTarget.equalsIgnoreCase(player.method_7334().name()))) {
            // Only the class_1268.field_5808 hand passes, so the second hand's call does not
            // repeat the recall. The recipient match ignores case. Both fields are cleared so the
            // delivery goal stops, and then the pigeon returns to its owner or sits.
            player.method_31548().method_7398(this.carriedScript);
            this.carriedScript = class_1799.field_8037;
            this.deliveryTarget = "";
            this.teleportBackToOwner();
            return class_1269.field_5812;
        }

        // UNSIGNED:
        if (stack.method_31574(ModItems.WRAPPED_SCRIPT) || stack.method_31574(ModItems.PACKAGE)) {
            // The client reports success without changing anything, and the server makes the real
            // decision.
            if (world.method_8608()) return class_1269.field_5812;

            // An item without SCRIPT_DATA counts as unsigned. The owner gets a message, and
            // nothing is loaded or consumed.
            if (this.method_6181() && this.method_6171(player) && !stack.method_57826(ModComponents.SCRIPT_DATA)) {
                player.method_7353(class_2561.method_43471("message.courier.package_unsigned"), true);
                return class_1269.field_5812;
            }
            // SIGNED:
            if (this.method_6181() && this.method_6171(player) && stack.method_57826(ModComponents.SCRIPT_DATA)) {
                ScriptData scriptData = stack.method_58694(ModComponents.SCRIPT_DATA);
                // The pigeon keeps a one-count copy and the held stack shrinks by one, so holding
                // 3 leaves 2 in hand.
                this.carriedScript = stack.method_46651(1);
                stack.method_7934(1);
                this.deliveryTarget = scriptData.to();
                // Standing up is needed because DeliverScriptGoal refuses to start while the
                // pigeon sits.
                this.method_24346(false);

                // Online?
                class_3222 targetPlayer = this.resolveTarget();
                if (targetPlayer != null) {
                    this.teleportNear(targetPlayer);
                } else {
                    // Fall back to mailbox?
                    class_2338 mailbox = this.resolveMailbox();
                    if (mailbox != null) {
                        this.method_5942().method_6340();
                        // The +0.5 values center the pigeon on the block and +1.5 puts it above,
                        // so a mailbox at (10, 64, -3) gives (10.5, 65.5, -2.5).
                        this.method_5808(
                                mailbox.method_10263() + 0.5,
                                mailbox.method_10264() + 1.5,
                                mailbox.method_10260() + 0.5,
                                this.field_5974.method_43057() * 360.0F, 0.0F
                        );
                    } else {
                        // The item stays loaded. DeliverScriptGoal resolves again each time it is
                        // checked, so a recipient who comes online or a mailbox that appears later
                        // is still picked up.
                        player.method_7353(
                                class_2561.method_43469("message.courier.pigeon_no_target", scriptData.to()),
                                true);
                    }
                }
            } else if (!this.isCarryingScript()) {
                // A non-owner, or a player on an untamed pigeon, gets this message only when
                // nothing is carried. Otherwise success is returned silently.
                player.method_7353(class_2561.method_43471("message.courier.not_your_pigeon"), true);
            }
            // Any package item returns success, so it never reaches taming or the superclass.
            return class_1269.field_5812;
        }

        // Taming;

        if (!this.method_6181() && TAMING_ITEMS.contains(stack.method_7909())) {
            // The item is used up unless the player's abilities flag is set. With nextInt(3) the
            // chance is one in three, and success sets the owner, checks the name criterion,
            // stands the pigeon up and broadcasts status 7. Failure broadcasts status 6.
            if (!world.method_8608()) {
                if (!player.method_31549().field_7477) stack.method_7934(1);
                if (this.field_5974.method_43048(3) == 0) {
                    this.method_6173(true, true);
                    this.method_6174(player);
                    grantNamedVariantCriterion(player);
                    this.method_24346(false);
                    world.method_8421(this, (byte) 7);
                } else {
                    world.method_8421(this, (byte) 6);
                }
            }
            return class_1269.field_5812;
        }

        // Not carrying, sit or follow;

        if (stack.method_7960() && hand == class_1268.field_5808) {
            if (!world.method_8608() && this.method_6181() && this.method_6171(player)) {
                // Navigation is stopped as well, so a pigeon told to sit does not finish its
                // current path.
                boolean nowSitting = !this.method_24345();
                this.method_24346(nowSitting);
                this.method_5942().method_6340();
                player.method_7353(
                        class_2561.method_43471(nowSitting
                                ? "message.courier.pigeon_sitting"
                                : "message.courier.pigeon_following"),
                        true);
                return class_1269.field_5812;
            }
            // An empty hand with no owner action returns success on the client and falls through
            // to the superclass on the server.
            if (world.method_8608()) return class_1269.field_5812;
        }

        return super.method_5992(player, hand);
    }

    // Tick

    @Override
    public void method_6007() {
        super.method_6007();

        // Each tick while sitting, the current path is dropped and velocity is multiplied by (0,
        // 1, 0). This zeroes horizontal movement but keeps vertical movement, so the pigeon can
        // still drop.
        if (this.method_24345()) {
            this.method_5942().method_6340();
            this.method_18799(this.method_18798().method_18805(0, 1.0, 0));
        }

        // Off the ground, there is a 1 in 28 chance per tick of the flying sound, with pitch from
        // 0.9 up to 1.1.
        if (!this.method_73183().method_8608() && !this.method_24828() && this.field_5974.method_43048(28) == 0) {
            this.method_5783(ModSounds.PIGEON_FLY, 0.3F, 0.9F + this.field_5974.method_43057() * 0.2F);
        }

        // Heals 1 point when the age counter is a multiple of 100, about every 5 seconds at 20
        // ticks per second, and only while below max health.
        if (!this.method_73183().method_8608() && this.method_5805()
                && this.method_6032() < this.method_6063() && this.field_6012 % 100 == 0) {
            this.method_6025(1.0F);
        }
    }

    @Override
    public boolean method_5747(double fallDistance, float damagePerDistance, class_1282 damageSource) {
        // Returning false means every fall is ignored, whatever its distance.
        return false;
    }

    // ------------------------------------------------------------------ //
    // Teleport                                                            //
    // ------------------------------------------------------------------ //

    public void recallTo(class_1657 owner) {
        // Unlike teleportBackToOwner, this does not check that the owner is in the same world.
        this.method_24346(false);
        this.teleportNextTo(owner);
    }

    private void teleportBackToOwner() {
        // The owner must be a player in this world. Otherwise the pigeon sits where it is and
        // waits.
        if (this.method_35057() instanceof class_1657 owner
                && owner.method_73183() == this.method_73183()) {
            this.teleportNextTo(owner);
        } else {
            this.method_24346(true);
        }
    }

    private void teleportNear(class_3222 player) {
        // Cross-world teleports are skipped, so the pigeon stays put.
        if (player.method_51469() != this.method_73183()) return;
        this.teleportNextTo(player);
    }

    private void teleportNextTo(class_1657 player) {
        // Each offset is in [-1.5, 1.5), so a random 0.9 gives 1.2. The pigeon lands 1.5 above the
        // player's feet.
        double dx = (this.field_5974.method_43058() - 0.5) * 3.0;
        double dz = (this.field_5974.method_43058() - 0.5) * 3.0;
        this.method_5942().method_6340();
        this.method_5808(
                player.method_23317() + dx,
                player.method_23318() + 1.5,
                player.method_23321() + dz,
                this.field_5974.method_43057() * 360.0F,
                0.0F);
    }

    // ------------------------------------------------------------------ //
    // Mailbox/player resolution                                           //
    // ------------------------------------------------------------------ //

    @Nullable
    private class_2338 resolveMailbox() {
        // The mailbox is looked up by target name, and an entry in another dimension counts as no
        // mailbox. The block position is returned as stored.
        if (this.deliveryTarget.isEmpty()) return null;
        if (this.method_73183().method_8503() == null) return null;

        class_4208 entry = MailboxRegistry
                .get(this.method_73183().method_8503())
                .find(this.deliveryTarget);

        if (entry == null) return null;
        if (entry.comp_2207() != this.method_73183().method_27983()) return null;

        return entry.comp_2208();
    }

    @Nullable
    private class_3222 resolveTarget() {
        // The player is looked up by name in the server's player list. The player must be in this
        // same world, because teleportNear and the goal both require that.
        if (this.deliveryTarget.isEmpty()) return null;
        if (this.method_73183().method_8503() == null) return null;
        class_3222 target = this.method_73183().method_8503()
                .method_3760()
                .method_14566(this.deliveryTarget);
        if (target == null) return null;
        if (target.method_51469() != this.method_73183()) return null;
        return target;
    }

    // ------------------------------------------------------------------ //
    // Goal: deliver Package (mailbox or player)                          //
    // ------------------------------------------------------------------ //

    private class DeliverScriptGoal extends class_1352 {

        // only one will be set at a time:
        @Nullable private class_3222 target;
        /**
         * Set from whichever resolver succeeds. tickTowardMailbox and deposit both use it, so it
         * must be non-null whenever target is null and the goal runs.
         */
        @Nullable private class_2338 mailbox;

        DeliverScriptGoal() {
            // Claiming these two controls keeps other goals that need them from running alongside
            // delivery.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // Both targets are resolved afresh on every start check, so the online player is
            // always preferred over the mailbox.
            if (!PigeonEntity.this.isCarryingScript() || PigeonEntity.this.method_24345()) return false;

            this.target = PigeonEntity.this.resolveTarget();

            // if player not found, fall back to mailbox
            this.mailbox = this.target == null ? PigeonEntity.this.resolveMailbox() : null;

            return this.target != null || this.mailbox != null;
        }

        @Override
        public boolean method_6266() {
            if (!PigeonEntity.this.isCarryingScript()) return false;
            // A player route ends if the player dies or leaves the world. A mailbox route lasts
            // until deposit clears mailbox.
            if (this.target != null) return this.target.method_5805()
                    && this.target.method_51469() == PigeonEntity.this.method_73183();
            return this.mailbox != null;
        }

        // Its tick counts the pigeon's age, so it runs on every tick, not only on full goal passes.
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            // if we started mailbox but player came online, re-route to player
            if (this.target == null && PigeonEntity.this.field_6012 % 20 == 0) {
                class_3222 online = PigeonEntity.this.resolveTarget();
                if (online != null) {
                    this.target = online;
                    this.mailbox = null;
                    PigeonEntity.this.teleportNear(online);
                }
            }

            if (this.target != null) {
                this.tickTowardPlayer();
            } else if (this.mailbox != null) {
                this.tickTowardMailbox();
            }
        }

        private void tickTowardPlayer() {
            // Looking happens every tick, and movement is decided every 10 ticks. Squared distance
            // above 1024 (32 blocks) teleports, above 4 (2 blocks) paths at speed 1.25, and
            // otherwise stops. For example, 20 blocks gives 400, so it paths.
            PigeonEntity.this.method_5988().method_6226(this.target, 10.0F, 10.0F);
            if (PigeonEntity.this.field_6012 % 10 == 0) {
                if (PigeonEntity.this.method_5858(this.target) > 32 * 32) {
                    PigeonEntity.this.teleportNear(this.target);
                } else if (PigeonEntity.this.method_5858(this.target) > 4) {
                    PigeonEntity.this.method_5942().method_6335(this.target, 1.25);
                } else {
                    PigeonEntity.this.method_5942().method_6340();
                }
            }
        }

        private void tickTowardMailbox() {
            // This is the squared distance to the block center, compared with 6.25, which is 2.5
            // squared. An offset of (2, 1, 0) gives 5, so the pigeon deposits.
            double dx = this.mailbox.method_10263() + 0.5 - PigeonEntity.this.method_23317();
            double dy = this.mailbox.method_10264() + 0.5 - PigeonEntity.this.method_23318();
            double dz = this.mailbox.method_10260() + 0.5 - PigeonEntity.this.method_23321();
            double sq = dx * dx + dy * dy + dz * dz;

            if (sq < 2.5 * 2.5) {
                this.deposit();
                return;
            }

            if (PigeonEntity.this.field_6012 % 10 == 0) {
                // Paths are refreshed every 10 ticks toward a point 1.0 above the block center.
                PigeonEntity.this.method_5942().method_6337(
                        this.mailbox.method_10263() + 0.5,
                        this.mailbox.method_10264() + 1.0,
                        this.mailbox.method_10260() + 0.5,
                        1.25);
            }
        }

        private void deposit() {
            // Whatever insertMail cannot take is dropped at the pigeon. If the block is no longer
            // a mailbox, the whole item is dropped.
            if (PigeonEntity.this.method_73183().method_8321(this.mailbox)
                    instanceof MailboxBlockEntity mailboxEntity) {
                class_1799 remainder = mailboxEntity.insertMail(PigeonEntity.this.carriedScript);
                if (!remainder.method_7960()) {
                    PigeonEntity.this.method_5775((class_3218) PigeonEntity.this.method_73183(), remainder);
                }
                PigeonEntity.this.method_5783(ModSounds.MAILBOX_CLOSE, 0.7F, 1.0F);
                MailboxBlockEntity.grantReceivedMail(
                        PigeonEntity.this.method_73183().method_8503(),
                        mailboxEntity.getOwner());
            } else {
                PigeonEntity.this.method_5775(
                        (class_3218) PigeonEntity.this.method_73183(), PigeonEntity.this.carriedScript);
            }
            // Clearing mailbox makes method_6266 return false, so the goal stops on its next
            // check.
            PigeonEntity.this.carriedScript = class_1799.field_8037;
            PigeonEntity.this.deliveryTarget = "";
            this.mailbox = null;
            PigeonEntity.this.teleportBackToOwner();
        }

        @Override
        public void method_6270() {
            // Both targets are cleared so a later start resolves them again from scratch.
            this.target = null;
            this.mailbox = null;
            PigeonEntity.this.method_5942().method_6340();
        }
    }

    // Achievements 

    private void grantNamedVariantCriterion(class_1657 player) {
        // Needs a custom name, a server player and a server. The switch matches exactly and is
        // case-sensitive, and any other name grants nothing.
        if (this.method_5797() == null) return;
        if (!(player instanceof class_3222 serverPlayer)) return;
        if (this.method_73183().method_8503() == null) return;

        String name = this.method_5797().getString();
        String criterion = switch (name) {
            case "Trout_Maple"    -> "salmon";
            case "CaptainHeron"   -> "admiral";
            default               -> null;
        };

        if (criterion == null) return;

        class_8779 advancement =
                this.method_73183().method_8503().method_3851()
                        .method_12896(Ids.id("husbandry/ornithophobia"));

        // If the advancement id is not loaded, nothing is granted.
        if (advancement != null) {
            serverPlayer.method_14236().method_12878(advancement, criterion);
        }
    }

    // NBT

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // The item is written only when something is carried, and the read defaults to empty. The
        // target and variant are always written.
        if (!this.carriedScript.method_7960()) {
            view.method_71468("CarriedScript", class_1799.field_24671, this.carriedScript);
        }
        view.method_71469("DeliveryTarget", this.deliveryTarget);
        view.method_71465("Variant", this.getVariant());
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        this.carriedScript = view.method_71426("CarriedScript", class_1799.field_24671).orElse(class_1799.field_8037);
        this.deliveryTarget = view.method_71428("DeliveryTarget", "");
        this.setVariant(view.method_71424("Variant", 0));
    }

    // Prevents breeding and babies inherited from animal parents

    @Override
    public boolean method_6481(class_1799 stack) {
        // No stack counts as breeding food.
        return false;
    }

    @Override
    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Returning null means no offspring entity is created.
        return null;
    }
}
