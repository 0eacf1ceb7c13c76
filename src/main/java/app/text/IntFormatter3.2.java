package app.text;

// Static helper that passes an empty string and three ints to StringDecoder.format.
public class IntFormatter3 {

    public static String formatInts(int i, int i1, int i2) {
        return StringDecoder.format("",
                i, i1, i2);
    }
}
