package app.text;

public class AlgorithmSelector {
    // Decoded once, when the class is loaded.
    public static final String text = StringDecoder.decode("", 0,  3, 44);
}
