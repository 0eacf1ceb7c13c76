package app.text;

import java.util.Hashtable;

public class CipherSuite {
   
   public static Hashtable suitesById = new Hashtable();
   // 40 bytes of 0x5C padding
   public static final byte[] backslashes = {92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92};
   public static CipherSuite SECONDARY = new CipherSuite(StringDecoder.decode(15704,35,76), 0x6A, 5, 0x03, StringDecoder.decode(15739,3,89), 0x100, 0x01, 12, 0x0303);
   public static CipherSuite dheAes128Suite = new CipherSuite(StringDecoder.decode(15777,32,97), 0x38, 5, 0x02, StringDecoder.decode(15809,3,74), 0x100, 0x01, 12);
   public int blockSize;
   public int authType;
   public String jcaName;
   
   public boolean matchesTag() {
      return ((this.jcaName).equals(StringDecoder2.decode("",18601,3,115)));
   }
   
   public boolean isBlockType() {
      int type = this.authType;
      return (((type == 1) || (type == 2)) || (type == 4) || (type == 7) || (type == 8) || (type == 12));
   }
   
   public boolean isAeadType() {
      int type = this.authType;
      return ((type == 13) || (type == 14) || (type == 15));
   }
   
   public int getBlockSize2() {
      return this.blockSize;
   }
}
