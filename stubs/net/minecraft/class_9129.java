// Stand-in for Minecraft's RegistryByteBuf: a real byte buffer for packet codecs.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    /**
     * Fixed at 65536 bytes, unlike Minecraft's growable buffer.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
    private int readAt;

    public void writeInt(int i) { bytes.putInt(i); }
    public int readInt() { return bytes.getInt((readAt += 4) - 4); }
    public void writeBoolean(boolean b) { bytes.put((byte) (b ? 1 : 0)); }
    public boolean readBoolean() { return bytes.get(readAt++) != 0; }

    public void writeString(String s) {
        byte[] utf8 = s.getBytes(StandardCharsets.UTF_8);
        // A four-byte length, where Minecraft writes a VarInt.
        writeInt(utf8.length);
        bytes.put(utf8);
    }

    public String readString() {
        int length = readInt();
        readAt += length;
        return new String(bytes.array(), readAt - length, length, StandardCharsets.UTF_8);
    }
}
