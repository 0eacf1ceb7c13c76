package app.text;

/**
 * Formats three integers through StringDecoder, using an empty string as the first argument.
 */
public class IntFormatter3 {

    public static String formatInts5(int one, int two, int three) {
        return StringDecoder.format("",
                one, two, three);
    }
}
