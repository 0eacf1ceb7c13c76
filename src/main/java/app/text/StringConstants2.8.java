package app.text;

public class StringConstants2 {
    public static final String label2 = StringDecoder.decode("",
            20301, 28, 64);
}
