package app.text;

public class StringConstants2 {
    // Decoded once, when the class is initialized
    public static final String decodedText2 = StringDecoder.decode("", 
        20260, 23, 73
    );
}
