package app.text;

public class StringConstants2 {

    public static final String TEXT = StringDecoder.decode("",
            20347, 20, 57);
}
