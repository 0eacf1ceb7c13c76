package app.text;

public class IntFormatter3 {
    public static String joinInts(int first, int second, int third) {
        return StringDecoder.format("",
                first, second, third);
    }
}
