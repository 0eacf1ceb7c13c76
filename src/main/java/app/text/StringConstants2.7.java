package app.text;

public class StringConstants2 {
    // Decoded once when the class is loaded
    public static final String textConstant = StringDecoder.decode("",
            20283, 18, 83);

}
