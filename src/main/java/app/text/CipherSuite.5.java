package app.text;

import java.util.Hashtable;

public class CipherSuite {

  public static Hashtable lookupTable = buildNameTable();

  public static CipherSuite DEFAULT = new CipherSuite(StringDecoder.formatInts5(15742,32,48),
      57, 7, 2, StringDecoder.formatInts5(15774,3,30), 256, 1, 12);

  public String jcaName;

  public int keyBits;

  // The default suite derives its key bits from its name instead of the stored value.
  public int getKeyBits() {
    if (isDefault()) {
      return jcaName.equals(StringDecoder2.decode("",
          18515,3,47)) ? 8 : 16;
    } else {
      return keyBits;
    }
  }

}
