package app.text;

public class Section extends Element {
	

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder();
		out.append(StringCodec.decode("", 191, 14, 109));
		appendHeader(out);
		out.append(StringCodec.decode("", 205, 8, 42) + count + "");
		appendBody(out);
		return out.toString();
	}

	public Section() {
		type = 208;
	}

	@Override
	public void parseBody(DataStream stream, Visitor visitor) {
		final int offset = stream.position;
		readHeader(stream);
		this.readBody(stream, offset, null);
		this.length = stream.position - offset;
	}
	
	@Override
	public int getTypeCode() {
		return 2;
	}
}
