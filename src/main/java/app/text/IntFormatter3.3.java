package app.text;

public class IntFormatter3 {

    public static String formatTriple(int i, int i1, int i2) {
        return StringDecoder.format("",
                i, i1, i2);
    }
}
