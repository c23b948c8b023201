// Stand-in for Minecraft's ButtonWidget: a message and an action, run by press().
package net.minecraft;

public class class_4185 implements class_4068 {
    private final class_2561 message;
    private final class_4241 onPress;
    class_437 screen;

    private class_4185(class_2561 message, class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    public class_2561 getMessage() { return message; }

    public void press() {
        if (screen != null) screen.client.makeCurrent();
        onPress.onPress(this);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        // Draws only the message text, with a null renderer.
        context.method_51439(null, message, 0, 0, 0, false);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_4185 button;
        class_7840(class_4185 button) { this.button = button; }
        /**
         * Position and size are ignored.
         */
        public class_7840 method_46434(int x, int y, int width, int height) { return this; }
        public class_4185 method_46431() { return button; }
    }
}
