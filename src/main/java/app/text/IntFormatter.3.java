package app.text;

public class IntFormatter {

    // Delegates to StringDecoder.join with an empty first argument.
    public static String joinInts(int a, int b, int c) {
        return StringDecoder.join("", a, b, c);
    }
}
