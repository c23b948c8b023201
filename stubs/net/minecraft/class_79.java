// Stand-in for Minecraft's LootPoolEntry: here always an item entry.
package net.minecraft;

public record class_79(class_1792 item) {
    public static class class_80 {
        private final class_1792 item;
        class_80(class_1792 item) { this.item = item; }
        public class_79 build() { return new class_79(item); }
    }
}
