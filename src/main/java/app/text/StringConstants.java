package app.text;

public class StringConstants {
  public final static String text =StringDecoder.decode("",0,3,42);

  // The remaining entries are decoded once; their results are not kept.
  static {
    StringDecoder.decode("",3,3,15);
    StringDecoder.decode("",6,3,94);
    StringDecoder.decode("",9,3,57);
    StringDecoder.decode("",12,3,47);
    StringDecoder.decode("",15,3,63);
    StringDecoder.decode("",18,3,79);
    StringDecoder.decode("",21,3,119);
  }
}
