package app.text;

public class IntFormatter2 {

    public static String joinInts(int a, int b, int c) {
        return StringDecoder.concat("", a, b, c);
    }

}
