package app.text;

public class StringConstants2 {
    public static final String decodedText3 = StringDecoder.decode("",
            20329, 18, 75);
}
