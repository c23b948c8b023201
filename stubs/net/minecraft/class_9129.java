// Stand-in for Minecraft's RegistryByteBuf: a real byte buffer for packet codecs.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class class_9129 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;
    public byte[] toByteArray() { return bytes.toByteArray(); }

    private DataInputStream in() {
        if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        return in;
    }

    public void writeString(String s) { try { out.writeUTF(s); } catch (IOException e) { throw new UncheckedIOException(e); } }
    public String readString() { try { return in().readUTF(); } catch (IOException e) { throw new UncheckedIOException(e); } }
    public void writeInt(int i) { try { out.writeInt(i); } catch (IOException e) { throw new UncheckedIOException(e); } }
    public int readInt() { try { return in().readInt(); } catch (IOException e) { throw new UncheckedIOException(e); } }

    public void writeBoolean(boolean b) {
        try { out.writeBoolean(b); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public boolean readBoolean() {
        try { return in().readBoolean(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
