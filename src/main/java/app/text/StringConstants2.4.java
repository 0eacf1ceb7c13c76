package app.text;

public class StringConstants2 {
    public static final String text3 = StringDecoder.decode("",
            20215, 22, 82);
}
