/*
 * Computes a keyed message authentication code in streamed pieces using a javax.crypto Mac built
 * from the algorithm name. Call setKey before the first update, then update any number of times,
 * then finish to get the tag. The initialized flag links these calls: the first update keys the
 * Mac, and finish clears the flag so the next update keys it again.
 */
package app.text;

import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacEngine extends Cipher {
  public Mac mac;
  public Key key;
  public String algorithm;
  public boolean initialized;

  public HmacEngine(String algorithm) throws CryptoException {
    this.mac = null;
    this.key = null;
    this.algorithm = algorithm;
    this.initialized = false;
    this.keySize = keySizeFor(algorithm);
    // init runs here so that mac exists before any update or finish.
    this.init();
  }

  // Maps the suffix of the algorithm name to a size in bits; -1 if unknown.
  public static int keySizeFor(String algorithm) {
    if (ByteArrays.isEmpty(algorithm))
      return -1;
    if (algorithm.endsWith(StringDecoder.decode("", 44, 4, 37)))
      return 160;
    if (algorithm.endsWith(StringDecoder.decode("", 48, 6, 103)))
      return 256;
    if (algorithm.endsWith(StringDecoder.decode("", 54, 6, 67)))
      return 224;
    if (algorithm.endsWith(StringDecoder.decode("", 60, 6, 46)))
      return 384;
    if (algorithm.endsWith(StringDecoder.decode("", 66, 6, 18)))
      return 512;
    if (algorithm.endsWith(StringDecoder.decode("", 72, 3, 100)))
      return 128;
    return -1;
  }

  @Override
  public void update(byte[] input, int offset, int length)
      throws CryptoException {
    // The Mac is keyed lazily on the first update after init or finish.
    if (!this.initialized) {
      this.initialized = true;
      try {
        this.mac.init(this.key);
      } catch (Exception e) {
        throw new CryptoException(e.getMessage());
      }
    }
    this.mac.update(input, offset, length);
  }

  @Override
  public void setKey(byte[] key) throws CryptoException {
    // The key can only be swapped while no data has been fed since construction or the last
    // finish.
    if (this.initialized)
      throw new CryptoException(StringDecoder.decode("", 0, 38, 21));
    this.key = new SecretKeySpec(key, this.algorithm);
  }

  @Override
  public void init() throws CryptoException {
    try {
      this.mac = Mac.getInstance(this.algorithm,
          StringDecoder.decode("", 38, 6, 105));
    } catch (Exception e) {
      throw new CryptoException(e.getMessage());
    }
    this.initialized = false;
  }

  @Override
  public byte[] finish() throws CryptoException {
    // An empty update keys the Mac, so finish with no data still returns the tag of an empty
    // message.
    if (!this.initialized)
      this.update(new byte[0], 0, 0);
    // With the flag cleared, the next update calls mac.init again with the current key.
    this.initialized = false;
    return this.mac.doFinal();
  }
}
