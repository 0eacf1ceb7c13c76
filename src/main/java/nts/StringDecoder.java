package nts;

public class StringDecoder {
    // Passes the three values together with an empty prefix to StringDecoder2.formatInts.
    public static String join(int zero, int one, int two) {
        return StringDecoder2.formatInts("", zero, one, two);
    }

}
