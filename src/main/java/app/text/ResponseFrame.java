package app.text;

public class ResponseFrame extends AbstractHmac {
	public ResponseFrame(byte[] key) throws CryptoException {
		super(CipherUtil.decodeResponseName(0, 6, 73), key);
	}
}
