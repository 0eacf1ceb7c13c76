package app.text;

public class IntFormatter2 {
    // Passes three ints to StringDecoder with an empty prefix.
    public static String decode(int first, int second, int third) {
        return StringDecoder.format("",first,second,third);
    }
}
