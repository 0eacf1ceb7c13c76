package app.text;

import java.util.Hashtable;

/**
 * Holds a string constant decoded at class initialisation, together with
 * shared instance state.
 */
public class StringConstants2 {
  public static final String decodedText4 = StringDecoder2.decode("",
                                                             20461,
                                                             24,
                                                             38);

  public CertificateChain handler = null;

  public Listener listener = null;

  public Hashtable cache = new Hashtable();
}
