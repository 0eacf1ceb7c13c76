package app.text;

public class StringConstants2 {
    // Resolved once, when the class is loaded.
    public static final String textValue = StringDecoder.decode("",
            20199, 16, 62);
}
