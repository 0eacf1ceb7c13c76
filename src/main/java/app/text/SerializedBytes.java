/*
 * Carries a raw byte array as the payload of a type-6 frame.
 */
package app.text;

public class SerializedBytes extends Frame
{
	public byte[] data = null;

	@Override
	public byte[] encode()
	{
		ByteStream bs = new ByteStream();

		bs.write(data);

		type = 6;
		payload = bs.toBytes();

		return super.encode();
	}

	@Override
	public void decode(byte[] d)
	{
		// Must run first, because it fills payload, which is read below.
		super.decode(d);

		ByteStream bs = new ByteStream(payload);
		data = bs.readBytes();
	}
}
