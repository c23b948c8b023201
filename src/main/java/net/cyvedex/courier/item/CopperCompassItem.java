package net.cyvedex.courier.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.cyvedex.courier.component.CompassSigners;
import net.cyvedex.courier.component.ModComponents;

/** A compass that two players sign; while held, its needle points toward the other signer
 *  ({@link CopperCompassTicker}). Using it signs it, sneak-using it clears it for a signer. */
public class CopperCompassItem extends class_1792 {
    public CopperCompassItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /** The names signed into this compass. */
    private static CompassSigners signers(class_1799 stack) {
        return stack.method_58695(ModComponents.COMPASS_SIGNERS, CompassSigners.EMPTY);
    }

    /**
     * A plain use adds the user's name, unless they already signed or two names are set.
     * A sneaking use by a signer removes all signatures.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The client returns success without touching the stack; only the server edits the signer
        // component and sends the messages.
        if (world.method_8608()) return class_1269.field_5812;
        CompassSigners signers = signers(stack);
        String name = user.method_7334().name();
        // Sneaking always takes this branch, so a sneaking non-signer can never add a signature,
        // even to an empty compass.
        if (user.method_5715()) {
            if (signers.contains(name)) {                        // a signer clears the compass
                // Removing the component makes signers() fall back to CompassSigners.EMPTY, so the
                // compass reads as unsigned again.
                stack.method_57381(ModComponents.COMPASS_SIGNERS);
                user.method_7353(class_2561.method_43471("message.courier.compass_cleared"), true);
            } else if (!signers.names().isEmpty()) {
                user.method_7353(class_2561.method_43471("message.courier.compass_not_signer"), true);
            }
        } else if (signers.contains(name)) {
            user.method_7353(class_2561.method_43471("message.courier.compass_already_signed"), true);
        } else if (signers.isComplete()) {
            user.method_7353(class_2561.method_43471("message.courier.compass_full"), true);
        } else {
            // The component holds a new value from withAdded, so the stored signers object is
            // replaced rather than changed in place.
            stack.method_57379(ModComponents.COMPASS_SIGNERS, signers.withAdded(name));
            user.method_7353(class_2561.method_43471("message.courier.compass_signed"), true);
        }
        return class_1269.field_5812;
    }

    /** Lists who signed this compass. */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        CompassSigners signers = signers(stack);
        // Exactly one signer and a complete pair get different lines; an empty compass adds no
        // tooltip line.
        if (signers.names().size() == 1) {
            textConsumer.accept(class_2561.method_43469("tooltip.courier.compass_signed_one", signers.names().get(0)).method_27692(class_124.field_1080));
        } else if (signers.isComplete()) {
            textConsumer.accept(class_2561.method_43469("tooltip.courier.compass_signed_two", signers.names().get(0), signers.names().get(1)).method_27692(class_124.field_1080));
        }
    }
}
