package app.text;

public class StringConstants2 {

    // Decoded once when the class is loaded
    public static final String decodedText = StringDecoder.decode("",
        20170, 15, 57);
}
