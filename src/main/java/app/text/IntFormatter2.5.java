package app.text;

public class IntFormatter2 {

    public static String formatInts(int i, int i1, int i2) {
        return StringDecoder.format("",
                i, i1, i2);
    }
}
