// Stand-in for Minecraft's PlayerEntity: profile, inventory, abilities and received messages, with the host's ways of using items, blocks and entities.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    public record Message(class_2561 text, boolean overlay) {}
    private final GameProfile profile;
    private final class_1661 inventory;
    private final class_1656 abilities = new class_1656();
    public final List<Message> messages = new ArrayList<>();

    protected class_1657(class_1937 world, GameProfile profile, class_1661 sharedInventory) {
        super(null, world);
        this.profile = profile;
        this.uuid = profile.id();
        this.inventory = sharedInventory != null ? sharedInventory : new class_1661(this);
    }

    public GameProfile method_7334() { return profile; }
    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(hand == class_1268.field_5808 ? inventory.selectedSlot : class_1661.OFF_HAND);
    }

    @Override
    public void setStackInHand(class_1268 hand, class_1799 stack) {
        inventory.method_5447(hand == class_1268.field_5808 ? inventory.selectedSlot : class_1661.OFF_HAND, stack);
    }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(new Message(message, overlay)); }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_73183(), method_23317(), method_23318() + 1.3, method_23321(), stack);
        method_73183().spawnEntity(item);
        return item;
    }

    public OptionalInt method_17355(class_747 factory) { return OptionalInt.empty(); }

    public class_1269 useItem(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        return stack.method_7960() ? class_1269.field_5811 : stack.method_7909().method_7836(method_73183(), this, hand);
    }

    public class_1269 useOnBlock(class_1268 hand, class_2338 pos, class_2350 side) {
        class_1937 world = method_73183();
        class_3965 hit = new class_3965(pos, side);
        boolean holding = !method_6047().method_7960() || !method_6079().method_7960();
        if (hand == class_1268.field_5808 && !(method_5715() && holding)) {
            class_2680 state = world.method_8320(pos);
            class_1269 result = state.method_26204().method_55766(state, world, pos, this, hit);
            if (result.isAccepted()) return result;
        }
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960()) {
            class_1269 result = stack.method_7909().method_7884(new class_1838(world, this, hand, hit));
            if (result.isAccepted()) return result;
        }
        return useItem(hand);
    }

    public class_1269 interact(class_1297 entity, class_1268 hand) {
        // Only mobs react here, through interactMob; Minecraft's interact also offers the held
        // stack's useOnEntity when the entity passes.
        return entity instanceof class_1308 mob ? mob.method_5992(this, hand) : class_1269.field_5811;
    }
}
