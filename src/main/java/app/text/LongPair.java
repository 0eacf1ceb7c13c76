/*
 * Carries two longs as a packet of type 17: writeFields emits the type byte, then first and
 * second, and readFields reads the two longs back in that order.
 */
package app.text;

public class LongPair extends Packet {

    public long first;
    public long second;

    @Override
    public String toString() {
        return StringDecoder2.decode("", 281, 28, 82) + first + StringDecoder2.decode("", 309, 17, 13) + second + "";
    }

    @Override
    public void readFields(ByteStreamCodec byteStreamCodec) {
        // Reads must follow the write order, or first and second come back swapped.
        first = byteStreamCodec.readLong((int[]) null);
        second = byteStreamCodec.readLong((int[]) null);
    }

    @Override
    public void writeFields(ByteStreamCodec byteStreamCodec) {
        // packet type id precedes the payload
        byteStreamCodec.writeByte((byte) 17);
        byteStreamCodec.writeLong(first);
        byteStreamCodec.writeLong(second);
    }

    public LongPair(long first, long second) {
        type = 17;
        this.first = first;
        this.second = second;
    }

    public LongPair() {
        // Both values stay zero until readFields fills them.
        type = 17;
    }
}
