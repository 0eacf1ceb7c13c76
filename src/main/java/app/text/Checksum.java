/*
 * Record holding one long hash, decoded from the inherited data bytes by computeHash and encoded
 * back into them by writeHash through ByteStreamCodec.
 */
package app.text;

public class Checksum extends BaseRecord {
  /**
   * Holds -1 until computeHash or a caller assigns it.
   */
  public long hash = -1;

  public Checksum() {
    recordType = 7;
  }

  @Override
  public String toString() {
    String s = "";
    s += StringResources.lookup("", 1114, 22, 27);
    s += data.length;
    s += StringResources.lookup("", 1136, 19, 96);
    s += hash;
    s += "";
    return s;
  }

  @Override
  public void computeHash() {
    hash = new ByteStreamCodec(data).decode((int[]) null);
  }

  @Override
  public void writeHash() {
    ByteStreamCodec decoder = new ByteStreamCodec();
    decoder.writeLong(hash);
    setData(decoder.toBytes());
  }

}
