/*
 * Wraps one cipher chosen by name behind the Accessor type, together with the last IV produced
 * while encrypting. setAlgorithm lowercases the requested name, compares it with strings returned
 * by StringDecoder2.decode, creates the matching implementation and resets it. process feeds bytes
 * through that cipher, and finish resets it again. cipher starts null, so setAlgorithm must
 * succeed before process, finish or a useful clone.
 */
package app.text;

public class CipherHolder implements CipherSpi
{
	/**
	 * Null until setAlgorithm matches a name, and replaced by every later successful call.
	 */
	public Accessor cipher;
	/**
	 * Starts as an empty array and is replaced only by an encrypting process call.
	 */
	public byte[] iv;
	
	public CipherHolder() { iv = new byte[0]; }

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// The copy starts with its own empty iv; the source's iv is not carried over.
		CipherHolder clone = new CipherHolder();
		
		try
		{
			// Only these five cipher classes can be copied. Any other type, or a null cipher,
			// reaches the throw below. Any Exception raised in this block, including that one, is
			// caught and rethrown as a new ParseException2.
			if(cipher instanceof CbcCipher)
				clone.cipher = (Accessor)((CbcCipher)cipher).clone();
			else if(cipher instanceof EcbCipher)
				clone.cipher = (Accessor)((EcbCipher)cipher).clone();
			else if(cipher instanceof CfbCipher)
				clone.cipher = (Accessor)((CfbCipher)cipher).clone();
			else if(cipher instanceof OfbCipher)
				clone.cipher = (Accessor)((OfbCipher)cipher).clone();
			else if(cipher instanceof CtrCipher)
				clone.cipher = (Accessor)((CtrCipher)cipher).clone();
			else
				throw new ParseException2(0,
					StringDecoder2.decode("", 316, 29, 47));
		}
		catch(Exception e) { throw new ParseException2(e, ParseException2.messageFor(e)); }
		
		return clone;
	}
	
	/**
	 * Returns the stored array itself, so a caller that changes it also changes this holder's IV.
	 */
	@Override
	public byte[] getIv() { return iv; }
	
	@Override
	public void setAlgorithm(String algorithm) throws CryptoException
	{
		// The name is lowercased once for all comparisons, while the original text is kept for the
		// error message.
		String a = algorithm.toLowerCase();
		// Several branches accept two or three alternative names for the same cipher class.
		if(a.equals(StringDecoder2.decode("", 0, 4, 96)) ||
				a.equals(StringDecoder2.decode("", 4, 5, 5)))
			cipher = new EcbCipher();
		else if(a.equals(StringDecoder2.decode("", 9, 3, 51)))
			cipher = new NullCipher();
		else if(a.equals(StringDecoder2.decode("", 12, 3, 116)))
			cipher = new XorCipher();
		else if(a.equals(StringDecoder2.decode("", 15, 3, 69)))
			cipher = new CbcCipher();
		else if(a.equals(StringDecoder2.decode("", 18, 7, 15)))
			cipher = new RotCipher();
		else if(a.equals(StringDecoder2.decode("", 25, 6, 34)) ||
				a.equals(StringDecoder2.decode("", 31, 7, 48)))
			cipher = new EaxCipher();
		else if(a.equals(StringDecoder2.decode("", 38, 6, 4)) ||
				a.equals(StringDecoder2.decode("", 44, 7, 91)))
			cipher = new CfbCipher();
		else if(a.equals(StringDecoder2.decode("", 51, 6, 52)) ||
				a.equals(StringDecoder2.decode("", 57, 7, 48)))
			cipher = new Poly1305Cipher();
		else if(a.equals(StringDecoder2.decode("", 64, 6, 2)) ||
				a.equals(StringDecoder2.decode("", 70, 7, 120)))
			cipher = new OfbCipher();
		else if(a.equals(StringDecoder2.decode("", 77, 10, 26)) ||
				a.equals(StringDecoder2.decode("", 87, 11, 3)))
			cipher = new CcmCipher();
		else if(a.equals(StringDecoder2.decode("", 98, 10, 75)) ||
				a.equals(StringDecoder2.decode("", 108, 11, 123)))
			cipher = new GcmCipher();
		else if(a.equals(StringDecoder2.decode("", 119, 9, 40)) ||
				a.equals(StringDecoder2.decode("", 128, 10, 37)) ||
				a.equals(StringDecoder2.decode("", 138, 5, 69)))
			cipher = new CtrCipher();
		else if(a.equals(StringDecoder2.decode("", 143, 8, 73)) ||
				a.equals(StringDecoder2.decode("", 151, 8, 68)))
			cipher = new Rc4Cipher();
		else if(a.equals(StringDecoder2.decode("", 159, 8, 101)) ||
				a.equals(StringDecoder2.decode("", 167, 8, 11)))
			cipher = new Salsa20Cipher();
		else if(a.equals(StringDecoder2.decode("", 175, 8, 26)) ||
				a.equals(StringDecoder2.decode("", 183, 8, 113)))
			cipher = new ChaChaCipher();
		else if(a.equals(StringDecoder2.decode("", 191, 8, 88)) ||
				a.equals(StringDecoder2.decode("", 199, 8, 109)))
			cipher = new StreamCipherBase();
		else if(a.equals(StringDecoder2.decode("", 207, 9, 47)))
		{
			// This branch and the next three create the same classes as earlier branches but set
			// ready to true before the reset below.
			StreamCipherBase c = new Rc4Cipher();
			cipher = c;
			c.ready = true;
		}
		else if(a.equals(StringDecoder2.decode("", 216, 9, 127)))
		{
			StreamCipherBase c = new Salsa20Cipher();
			cipher = c;
			c.ready = true;
		}
		else if(a.equals(StringDecoder2.decode("", 225, 9, 85)))
		{
			StreamCipherBase c = new ChaChaCipher();
			cipher = c;
			c.ready = true;
		}
		else if(a.equals(StringDecoder2.decode("", 234, 9, 54)))
		{
			StreamCipherBase c = new StreamCipherBase();
			cipher = c;
			c.ready = true;
		}
		else if(a.equals(StringDecoder2.decode("", 243, 8, 120)))
			cipher = new PaddingCipher();
		else if(a.equals(StringDecoder2.decode("", 251, 8, 40)))
			cipher = new StreamPadCipher();
		else if(a.equals(StringDecoder2.decode("", 259, 7, 63)))
			cipher = new IdentityCipher();
		else
			throw new CryptoException(StringDecoder2.decode("", 266, 34, 48) + algorithm + StringDecoder2.decode("", 300, 16, 103));
		
		// Reached for every recognised name. An unknown name throws first, so the previous cipher
		// stays in place and is not reset.
		cipher.reset();
	}
	
	@Override
	public void process(byte[] buffer, int offset, int length, boolean encrypt) throws CryptoException
	{
		// Decryption only updates the cipher and leaves iv unchanged.
		if(encrypt)
		{
			Accessor c = cipher;
			c.update(buffer, offset, length);
			// computeIv runs after update, so the IV reflects the bytes just processed.
			c.iv = c.computeIv();
			byte[] copy = new byte[length];
			System.arraycopy(buffer, offset, copy, 0, length);
			// iv now points to the same array as the cipher's iv, not to a copy.
			iv = cipher.iv;
		}
		else
			cipher.update(buffer, offset, length);
	}
	
	/**
	 * Resets the cipher but keeps the last recorded iv.
	 */
	@Override
	public void finish() throws CryptoException { cipher.reset(); }
}
