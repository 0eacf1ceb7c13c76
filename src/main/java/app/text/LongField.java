package app.text;

public class LongField extends Packet {
	public long value;

	public LongField() {
		type = 18;
	}

	@Override
	public String toString() {
		String str = StringCodec.decode("", 326, 26, 33);
		return str + value + "";
	}

	@Override
	public void readFrom(DataStream stream) {
		value=stream.readLong((int[]) null);
	}

	@Override
	public void writeTo(DataStream stream) {
		stream.writeByte((byte) type);
		stream.writeLong(value);
	}

}
