/*
 * Wraps a byte body in a Frame payload with optional padding. Encode prefixes a pad-length byte,
 * appends zeroed padding and sets flag 0x08 before the base encoding. Decode undoes this using the
 * payload, flags and sequence left by the base decode.
 */
package app.text;

public class PaddedPayload extends Frame {
	public int padLength = 0;
	public byte[] payload2 = null;

	public boolean isPresent() { return (flags & 0x01) == 0x01; }

	@Override
	public byte[] encode() {
		var stream = new ByteStream();

		if (padLength > 0) { stream.write((byte)padLength); flags |= 0x08; }
		stream.write(payload2);
		if (padLength > 0) { stream.write(new byte[padLength]); }

		type = 0x0;
		payload = stream.toByteArray();

		var b = super.encode();
		return b;
	}

	@Override
	public void decode(byte[] bytes) {
		super.decode(bytes);
		var stream = new ByteStream(payload);

		var length = sequence;
		// Padded frame: leading pad length byte, then trailing padding to skip
		if ((flags & 0x08) == 0x08) {
			var padded = stream.readByte();
			padLength = padded & 0xFF;
			// The body length starts from sequence and loses the pad-length byte and the padding:
			// sequence 10 with padding 3 leaves 6 body bytes.
			length--; length -= padLength;
			if (padLength < sequence) {
			} else {
				throw new ParseException2(null, 1,
						StringCipher.decode("", 24, 50, 104) + padLength
						+ StringCipher.decode("", 74, 19, 18) + length + "");
			}
		}
		payload2 = stream.readBytes(length);
	}
}
