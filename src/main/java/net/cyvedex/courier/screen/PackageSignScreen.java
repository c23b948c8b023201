/*
 * Client screen that asks for a package recipient. Initialization centres a fixed-size panel and
 * adds a name field capped at 16 characters, plus Sign and Cancel buttons. Signing sends the hand
 * flag and the typed name to the server in one payload, then closes the screen. The background
 * draws the scaled panel texture, and the foreground adds a centred title above the panel and a
 * label to the left of the field.
 */
package net.cyvedex.courier.screen;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.cyvedex.courier.Ids;
import net.cyvedex.courier.network.SignPackagePayload;

/** The package "GUI": just a recipient text field; signing sends the recipient to the server. */
public class PackageSignScreen extends class_437 {

    private static final class_2960 PACKAGE_TEXTURE = Ids.id("textures/gui/package_gui.png");
    /**
     * The texture is exactly half of W by H, so 93×70 is stretched to 186×140.
     */
    private static final int TEX_W = 93;
    private static final int TEX_H = 70;
    private static final int W = 186;
    private static final int H = 140;

    // Panel-relative layout.
    private static final int INNER_X = 12;
    private static final int INNER_W = W - 2 * INNER_X;
    /**
     * This sits below the 140-pixel panel, so the buttons hang under the drawn image; the centring
     * in init reserves H + 24 to fit them.
     */
    private static final int BUTTONS_Y = 144;

    private final boolean mainHand;
    private class_342 toField;

    private int left;
    private int top;

    public PackageSignScreen(boolean mainHand) {
        super(class_2561.method_43471("screen.courier.package.title"));
        this.mainHand = mainHand;
    }

    @Override
    protected void method_25426() {
        this.left = (this.field_22789 - W) / 2;
        // For a window 240 high, top = (240 − 164) / 2 = 38.
        this.top = (this.field_22790 - (H + 24)) / 2;

        // The field starts 22 pixels into the inner area to leave room for the label drawn at
        // INNER_X + 2.
        this.toField = new class_342(this.field_22793, this.left + INNER_X + 22, this.top + 44, INNER_W - 22, 16,
                class_2561.method_43471("screen.courier.script.to"));
        this.toField.method_1880(16);
        this.method_37063(this.toField);

        // INNER_W is 162, so half = 78, and two 78-wide buttons with a 6-pixel gap fill the inner
        // width.
        int half = (INNER_W - 6) / 2;
        this.method_37063(class_4185.method_46430(class_2561.method_43471("screen.courier.script.sign"), b -> this.sign())
                .method_46434(this.left + INNER_X, this.top + BUTTONS_Y, half, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.cancel"), b -> this.method_25419())
                .method_46434(this.left + INNER_X + half + 6, this.top + BUTTONS_Y, half, 20).method_46431());
    }

    private void sign() {
        // mainHand tells the server which hand to act on; the name is sent exactly as typed, even
        // if it is empty.
        ClientPlayNetworking.send(new SignPackagePayload(this.mainHand, this.toField.method_1882()));
        this.method_25419();
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25420(context, mouseX, mouseY, deltaTicks);
        // The panel is one pre-rendered image, drawn at twice its texture size.
        context.method_25302(class_10799.field_56883, PACKAGE_TEXTURE, this.left, this.top, 0.0F, 0.0F,
                W, H, TEX_W, TEX_H, TEX_W, TEX_H);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(context, mouseX, mouseY, deltaTicks);
        // The title is centred over the panel width and drawn 14 pixels above the panel's top
        // edge.
        int x = this.left + (W - this.field_22793.method_27525(this.field_22785)) / 2;
        context.method_51439(this.field_22793, this.field_22785, x, this.top - 14, 0xFFF0E0C0, false);
        context.method_51439(this.field_22793, class_2561.method_43471("screen.courier.script.to"),
                this.left + INNER_X + 2, this.top + 48, 0xFFE8E4D0, false);
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps the game from pausing while this screen is open.
        return false;
    }
}
