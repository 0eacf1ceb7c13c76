package app.text;

public class StringConstants2 {
    // Decoded once, when the class is loaded
    public static final String TEXT2 =
        StringDecoder.decode( "",
                              20436,
                              25,
                              119);
}
