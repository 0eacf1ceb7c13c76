package app.text;

// Static helpers that format three int values by delegating to StringDecoder.
public class IntFormatter2 {

    public static String formatTriple(int a, int b, int c) {
        return StringDecoder.format("", a, b, c);
    }

    public static String formatTripleAlt(int a, int b, int c) {
        return StringDecoder.format(
                "",
                a,
                b,
                c
        );
    }
}
