package app.text;

public class RequestFrame extends AbstractHmac {
	public RequestFrame(byte[] key) throws CryptoException {
		super(CipherUtil.decodeRequestName(0, 3, 125), key);
	}
}
