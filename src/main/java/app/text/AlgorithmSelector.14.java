package app.text;

import java.io.InputStream;

public class AlgorithmSelector {

	public Object delegate = null;

	public byte[] compressStream(InputStream input, String algorithm, boolean useSauce, int sauceLevel) throws CryptoException {

		if (getResultCode() < 2048) {
			throw new CryptoException(StringDecoder.decode("", 328, 159, 39) + getResultCode() + StringDecoder.decode("", 487, 6, 46));
		}
		checkSupportedValue(algorithm);
		BlockCipher4 t = (BlockCipher4) delegate;
		if (t instanceof CryptoFacade) {
			CipherCore internalCipher = ((CryptoFacade) t).core;
			internalCipher.getClass();
			try {
				byte[] bytes = new byte[1024*256]; int nRead;
				internalCipher.init(algorithm, true, useSauce, sauceLevel);
				do { nRead = input.read(bytes); if (nRead>0) {internalCipher.update(bytes, 0, nRead);}} while (nRead > 0);
				return internalCipher.finish();
			} catch (Exception e) {
				throw new CryptoException(e.getMessage());
			}
		}
		return new byte[0];
	}

	// Length in bits after dropping leading zero bytes, rounded up to a multiple of 8 bytes.
	public static int paddedLength(ByteBlock bb) {
		byte[] data = bb.data;
		int len = data.length, bytes;
		for (int i=0; i < len; i++) { 
			if (data[i] != 0) { 
				len -= i; 
				break; 
			} 
		}
		bytes = (len + 7) / 8 * 8;
		return bytes * 8;
	}
}
