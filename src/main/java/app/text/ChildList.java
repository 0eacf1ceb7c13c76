package app.text;

public class ChildList extends Container {
	public byte[] header = null;

	public ChildList() {
		type = 49;
	}
	
	@Override
	public int readLength(byte[] data, int start) {
		length = ByteArrays.readValue(data, start, lengthSize);
		return super.readLength(data, start);
	}

	@Override
	public ParsedElement createChild() {
		return new ChildBlock();
	}

	@Override
	public void writeChildren(OutputBuffer stream) throws ProtocolException {
		OutputBuffer childStream = new OutputBuffer();
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof ChildBlock == false) {
				throw new ProtocolException(null, 222, StringCodec.decode("", 46, 46, 124));
			}
			((ChildBlock) children.get(i)).writeTo(childStream);
		}
		childStream.type = this.type;
		stream.write(childStream.toBytes());
	}

	@Override
	public int parseHeaderBytes(byte[] data, int pos) throws ProtocolException {
		int size = super.parseHeaderBytes(data, pos);
		if (this.hasHeader) {
			if (header == null) {
				// Keep the leading tag and length bytes; with the high bit set,
				// the low bits give the count of extra length bytes
				if ((data[pos + 1] & 0x80) > 0) {
					header = new byte[((data[pos + 1] & 0xFF) & ~0x80) + 2];
					for (int i = 0; i < header.length; i++) {
						header[i] = data[pos + i];
					}
				} else {

					header = (new byte[] { data[pos], data[pos + 1] });
				}
			}
		}
		return size;
	}
}
