package app.text;

import java.util.Hashtable;

public class StringConstants2 {

    // Decoded once when the class is loaded
    public static final String decodedText = StringDecoder.decode("",
        20170, 15, 57);
	
	// Decoded at class load from an encoded literal
	public static final String TEXT = StringDecoder.decode(
		"", 
		
		
		20185, 14, 0
	);
    // Resolved once, when the class is loaded.
    public static final String textValue = StringDecoder.decode("",
            20199, 16, 62);
    public static final String text3 = StringDecoder.decode("",
            20215, 22, 82);

// Holds a string constant decoded at class load through StringDecoder.

    public static final String label = StringDecoder.decode("",
            20237, 23, 70);
    // Decoded once, when the class is initialized
    public static final String decodedText2 = StringDecoder.decode("", 
        20260, 23, 73
    );
    // Decoded once when the class is loaded
    public static final String textConstant = StringDecoder.decode("",
            20283, 18, 83);
    public static final String label2 = StringDecoder.decode("",
            20301, 28, 64);
    public static final String decodedText3 = StringDecoder.decode("",
            20329, 18, 75);

// Holds a string constant that is decoded at class load.


    public static final String OURS = StringDecoder2.decode("",
            20367, 21, 124);
    // Decoded once when the class is initialized.
    public static final String text = StringDecoder.decode("",
            20388, 13, 0);
	// Text resolved at class load from the encoded string table
	public static final String text2 = StringDecoder.decode("", 20401, 19, 87);

	public static final String TEXT3 = StringDecoder.decode("",
			20420, 16, 100);
    // Decoded once, when the class is loaded
    public static final String TEXT2 =
        StringDecoder.decode( "",
                              20436,
                              25,
                              119);

/**
 * Holds a string constant decoded at class initialisation, together with
 * shared instance state.
 */

  public static final String decodedText4 = StringDecoder2.decode("",
                                                             20461,
                                                             24,
                                                             38);

  public CertificateChain handler = null;

  public Listener listener = null;

  public Hashtable cache = new Hashtable();
}


class AlternateStringConstants2 {

    public static final String TEXT = StringDecoder.decode("",
            20347, 20, 57);
}
