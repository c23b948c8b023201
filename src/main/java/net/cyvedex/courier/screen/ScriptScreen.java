/*
 * Client screen for scripts, with the mode fixed at construction. In edit mode it builds a
 * recipient field prefilled from the data, a multi-line message box capped at 1024 characters, and
 * Sign and Cancel buttons; signing sends the hand flag, the message and the recipient to the
 * server. In view mode it adds only a Done button and draws the stored recipient, sender and
 * message as plain text. Both modes share the centred scroll background and the title. left and
 * top are set in initialization and read by every draw call.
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
import net.minecraft.class_7529;
import net.cyvedex.courier.Ids;
import net.cyvedex.courier.component.ScriptData;
import net.cyvedex.courier.network.SignScriptPayload;

/** The script "GUI": when editable, the sender writes a message to a recipient and signs it;
 *  otherwise the signed script is shown read-only. */
public class ScriptScreen extends class_437 {

    private static final class_2960 SCROLL_TEXTURE = Ids.id("textures/gui/script_scroll.png");
    private static final int TEX_W = 160;
    private static final int TEX_H = 112;
    private static final int W = 240;
    private static final int H = 168;

    // Content bounds in panel-relative coords.
    private static final int INNER_X = 28;
    private static final int INNER_W = 182;
    private static final int INNER_TOP = 66;
    /**
     * H − 30 = 138, the lowest panel-relative y the text layout uses.
     */
    private static final int INNER_BOTTOM = H - 30;
    /**
     * This is below the 168-pixel panel, which is why the vertical centring reserves H + 24.
     */
    private static final int BUTTONS_Y = 172;

    private static final int COLOR_TITLE = 0xFF5B4326;
    private static final int COLOR_LABEL = 0xFF6B4F2A;
    private static final int COLOR_FROM = 0xFF8A6B3D;
    private static final int COLOR_TEXT = 0xFF4A3620;

    private final ScriptData data;
    private final boolean editable;
    private final boolean mainHand;
    /**
     * Shown as the sender only in edit mode; view mode uses the sender stored in the data instead.
     */
    private final String selfName;

    /**
     * Both widgets are created only in edit mode and stay null otherwise; sign is reached only
     * through the edit-mode button, which keeps it from touching them in view mode.
     */
    private class_7529 messageBox;
    private class_342 toField;

    private int left;
    private int top;

    public ScriptScreen(ScriptData data, boolean editable, boolean mainHand, String selfName) {
        super(class_2561.method_43471(editable ? "screen.courier.script.title_edit" : "screen.courier.script.title_view"));
        this.data = data;
        this.editable = editable;
        this.mainHand = mainHand;
        this.selfName = selfName;
    }

    @Override
    protected void method_25426() {
        this.left = (this.field_22789 - W) / 2;
        // For a window 300 high, top = (300 − 192) / 2 = 54.
        this.top = (this.field_22790 - (H + 24)) / 2;

        if (this.editable) {
            // Top: "To" recipient line. Below: the message box.
            int toBoxW = INNER_W - 22;
            // The field is 160 wide and starts 22 pixels in, leaving room for the "To" label drawn
            // at INNER_X.
            this.toField = new class_342(this.field_22793, this.left + INNER_X + 22, this.top + INNER_TOP, toBoxW,
                    14, class_2561.method_43471("screen.courier.script.to"));
            this.toField.method_1880(16);
            this.toField.method_1852(this.data.to());
            this.method_37063(this.toField);

            // The box starts 18 below the 14-high recipient field, leaving a 4-pixel gap, and is
            // 182 wide and 38 high.
            this.messageBox = new class_7529.class_11383()
                    .method_71508(this.left + INNER_X)
                    .method_71512(this.top + INNER_TOP + 18)
                    .method_71510(class_2561.method_43471("screen.courier.script.message_hint"))
                    .method_71509(this.field_22793, INNER_W, 38, class_2561.method_43471("screen.courier.script.message"));
            this.messageBox.method_44402(1024);
            this.messageBox.method_44400(this.data.message());
            this.method_37063(this.messageBox);

            // (182 − 6) / 2 = 88, so the two buttons plus their gap span the inner width.
            int half = (INNER_W - 6) / 2;
            this.method_37063(class_4185.method_46430(class_2561.method_43471("screen.courier.script.sign"), b -> this.sign())
                    .method_46434(this.left + INNER_X, this.top + BUTTONS_Y, half, 20).method_46431());
            this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.cancel"), b -> this.method_25419())
                    .method_46434(this.left + INNER_X + half + 6, this.top + BUTTONS_Y, half, 20).method_46431());
        } else {
            // A 100-wide button centred on the panel: left + 120 − 50.
            this.method_37063(class_4185.method_46430(class_2561.method_43471("screen.courier.script.done"), b -> this.method_25419())
                    .method_46434(this.left + W / 2 - 50, this.top + BUTTONS_Y, 100, 20).method_46431());
        }
    }

    private void sign() {
        // The payload carries the message before the recipient, which is the reverse of the
        // on-screen order.
        ClientPlayNetworking.send(new SignScriptPayload(this.mainHand, this.messageBox.method_44405(), this.toField.method_1882()));
        this.method_25419();
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25420(context, mouseX, mouseY, deltaTicks);
        // The scroll is one pre-rendered image, drawn at 1.5x its texture size.
        context.method_25302(class_10799.field_56883, SCROLL_TEXTURE, this.left, this.top, 0.0F, 0.0F,
                W, H, TEX_W, TEX_H, TEX_W, TEX_H);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(context, mouseX, mouseY, deltaTicks);
        // The title is centred across the full panel width in both modes.
        drawCentered(context, this.field_22785, this.top + 12, 0xFFF0E0C0);

        if (this.editable) {
            context.method_51439(this.field_22793, class_2561.method_43471("screen.courier.script.to"),
                    this.left + INNER_X, this.top + INNER_TOP + 3, COLOR_LABEL, false);
            // In edit mode the sender line near the bottom edge shows the name passed in, top +
            // 128.
            context.method_51439(this.field_22793,
                    class_2561.method_43469("screen.courier.script.from", this.selfName), this.left + INNER_X,
                    this.top + INNER_BOTTOM - 10, COLOR_FROM, false);
        } else {
            // Recipient and sender lines, then the message body clipped to the inner area.
            context.method_51439(this.field_22793,
                    class_2561.method_43469("screen.courier.script.to_label", this.data.to()), this.left + INNER_X,
                    this.top + INNER_TOP, COLOR_LABEL, false);
            context.method_51439(this.field_22793,
                    class_2561.method_43469("screen.courier.script.from", this.data.from()), this.left + INNER_X,
                    this.top + INNER_TOP + 12, COLOR_FROM, false);

            // The body starts 28 below INNER_TOP, under the recipient line at +0 and the sender
            // line at +12.
            int y = this.top + INNER_TOP + 28;
            // The -1 limit keeps trailing empty strings, so blank lines at the end still take up
            // space; each line is drawn as is, without wrapping.
            for (String line : this.data.message().split("\n", -1)) {
                context.method_51433(this.field_22793, line, this.left + INNER_X, y, COLOR_TEXT, false);
                y += 11;
                // Lines go at top + 94, 105, 116 and 127; after that y becomes 138, which passes
                // top + 130, so at most four lines are shown.
                if (y > this.top + INNER_BOTTOM - 8) break;
            }
        }
    }

    private void drawCentered(class_332 context, class_2561 text, int y, int color) {
        // The x offset centres the text's pixel width within W, relative to the panel's left edge.
        int x = this.left + (W - this.field_22793.method_27525(text)) / 2;
        context.method_51439(this.field_22793, text, x, y, color, false);
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps the game from pausing while this screen is open.
        return false;
    }
}
