package app.text;

public class IntFormatter {

    public static String formatInts(int i, int i1, int i2) {
        return StringDecoder.decode("",
                i, i1, i2);
    }
}
