package app.text;

public class StringConstants2 {
	// Text resolved at class load from the encoded string table
	public static final String text2 = StringDecoder.decode("", 20401, 19, 87);
}
