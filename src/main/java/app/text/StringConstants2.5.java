package app.text;

// Holds a string constant decoded at class load through StringDecoder.
public class StringConstants2 {
    public static final String label = StringDecoder.decode("",
            20237, 23, 70);
}
