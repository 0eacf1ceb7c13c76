package app.text;

public class StringConstants2 {
    // Decoded once when the class is initialized.
    public static final String text = StringDecoder.decode("",
            20388, 13, 0);
}
