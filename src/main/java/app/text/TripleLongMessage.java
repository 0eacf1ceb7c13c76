/*
 * Packet holding three long values under type 4. writeTo emits the type byte and then the three
 * longs, and readFrom reads the longs back in the same order, so the two methods must stay in
 * step.
 */
package app.text;

public class TripleLongMessage extends Packet {

	public long firstValue;

	public long secondValue;

	public long thirdValue;

	public TripleLongMessage() {
		// Must match the byte that writeTo emits.
		type = 4;
	}

	@Override
	public String toString() {
		return StringDecoder.decode("", 59, 25, 25) + firstValue + StringDecoder.decode("", 84, 16, 79) + secondValue + StringDecoder.decode("", 100, 13, 57) + thirdValue + "";
	}

	@Override
	public void readFrom(ByteStreamCodec stream) {
		// Reads no type byte, only the three longs, in writeTo's order.
		firstValue = stream.readLong((int[]) null);
		secondValue = stream.readLong((int[]) null);
		thirdValue = stream.readLong((int[]) null);
	}

	@Override
	public void writeTo(ByteStreamCodec stream) {
		// type byte first, then the three values
		stream.writeByte((byte) 4);
		stream.writeLong(firstValue);
		stream.writeLong(secondValue);
		stream.writeLong(thirdValue);
	}

	/**
	 * Sets type the same way the no-argument constructor does.
	 */
	public TripleLongMessage(long first, long second, long third) {
		type = 4;
		firstValue = first;
		secondValue = second;
		thirdValue = third;
	}

}
