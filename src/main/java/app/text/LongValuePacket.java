/*
 * Packet type 25 carrying one long value, read from and written to a ByteStreamCodec.
 */
package app.text;

public class LongValuePacket extends Packet {
    public long value;

    public LongValuePacket() {
        this.type = 25;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode("", 526, 24, 23) + this.value + "";
    }

    @Override
    public void read(ByteStreamCodec stream) {
        this.value = stream.readLong((int[]) null);
    }

    @Override
    public void write(ByteStreamCodec stream) {
        // write emits the type byte before the value, but read does not consume a type byte, so
        // the caller must read the type first.
        stream.writeByte((byte) 25);
        stream.writeLong(this.value);
    }

}
