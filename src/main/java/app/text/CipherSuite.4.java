package app.text;

public class CipherSuite {
  public static CipherSuite PRIMARY = new CipherSuite(StringDecoder.decode(15666, 35, 126), 0x6B, 7, 0x03, StringDecoder.decode(15701, 3, 59), 0x100, 1, 12, 0x0303);
  public static CipherSuite SECONDARY = new CipherSuite(StringDecoder.decode(15704, 35, 76), 0x6A, 5, 0x03, StringDecoder.decode(15739, 3, 89), 0x100, 1, 12, 0x0303);
  public String cipherName;
  public int authType, blockSize;
  public CipherContext engine;
  // Suites 4865-4867 use a fixed size of 12; all others derive it from the engine's bit size.
  public int computeByteSize() {
    return (blockSize == 4867 || blockSize == 4866 || blockSize == 4865) ? 12 : engine.blockSize / 8;
  }
  public boolean isWide() {
    return (authType == 11 || authType == 12) || isAeadType();
  }
  @Override
  public String toString() {
    return cipherName + StringDecoder2.decode("", 0x48E8, 4, 0x39) + ByteUtil.toHex(blockSize, 2, false) + "";
  }
}
