/*
 * Carries a body with a sequence number, an optional delay and an optional explicit size, encoded
 * as a flags byte followed by variable-length numbers and then the body bytes. Flag bits mark
 * which optional fields are present, and readFrom decodes them in the same order that writeTo
 * encodes them.
 */
package app.text;

public class DataPacket extends Packet {
    public static final int TYPE = 8;

    public long sequence;
    public long delay;
    public int size;
    public byte[] body;

    public DataPacket() {
        flags = TYPE;
    }

    @Override
    public String toString() {
        return "" +
                StringCipher.decode("", 212, 19, 125) + sequence + "" +
                (
                        sequence + delay >= 0L ?
                        StringCipher.decode("", 231, 10, 70) + delay : ""
                ) +
                StringCipher.decode("", 241, 10, 19) + body.length +
                (
                        isUrgent() ?
                        StringCipher.decode("", 251, 10, 28) : ""
                ) + "";
    }

	@Override
	public void readFrom(DataStream s) {
		// Uses flags already set on this packet, so they must be in place before the call; fields
		// are read in the order writeTo emits them after the flags byte.
		sequence = s.readVarLong((int[]) null);
        delay = hasDelay() ? s.readVarLong((int[]) null) : 0L;
        int len = (flags&2) > 0 ?
                    (int)s.readVarLong((int[]) null) : -1;
        size = len;

        // A given size (zero included) gives a fixed-length body, otherwise the rest of the stream is read
        body = len >= 0 ?
            s.readBytes(size) :
            s.readRemaining();
	}

	@Override
	public void writeTo(DataStream s) {
        s.writeByte((byte)flags);
        s.writeVarLong(sequence);
        if (hasDelay()) s.writeVarLong(delay);
        if ((flags&2) > 0) s.writeVarLong(size);
        s.writeBytes(body);
	}

    public boolean isUrgent() {
        return (flags&1) > 0;
    }

    public boolean hasDelay() {
        return (flags&4) > 0;
    }

    /**
     * A negative delay or size leaves its flag bit unset, so that field is not written; for
     * example, size -1 makes a reader take the rest of the stream as the body.
     */
    public DataPacket(long seq, long delay, int size, byte[] body, boolean urgent) {
        this.sequence = seq;
        flags = TYPE;

        if (delay >= 0L) flags |= 4;
        if (size >= 0L) flags |= 2;
        if (urgent) flags |= 1;

        this.delay = delay;
        this.size = size;
        this.body = body;
    }
}
