package app.text;

public interface Transport {
	public void flush();

	public void close();

	public int read(byte[] payload, int headerLen, int startPayloadPos)
			throws ProtocolException;

	public void onError(ProtocolException e);

	public void setBlocking(boolean shouldBlock);

	public void write(byte[] data);

	public void writeFrame(byte[] buffer, int start, int end,
			int startPayloadPos, int endPayloadPos) throws ProtocolException;
}
