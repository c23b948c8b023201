// Stand-in for Minecraft's PacketCodecs: only what Courier calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_9135 {
    public static final class_9139<class_9129, String> field_48554 = class_9139.of(class_9129::writeString, class_9129::readString);
    public static final class_9139<class_9129, Boolean> field_48547 = class_9139.of(class_9129::writeBoolean, class_9129::readBoolean);

    public static <B extends class_9129, V> class_9139.class_9140<B, V, List<V>> method_56363() {
        return codec -> class_9139.of((buf, list) -> {
            // Size as a four-byte int; Minecraft writes a VarInt.
            buf.writeInt(list.size());
            for (V v : list) codec.encode(buf, v);
        }, buf -> {
            int n = buf.readInt();
            List<V> list = new ArrayList<>();
            for (int i = 0; i < n; i++) list.add(codec.decode(buf));
            return List.copyOf(list);
        });
    }
}
