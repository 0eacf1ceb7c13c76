package app.text;

// Holds a string constant that is decoded at class load.
public class StringConstants2 {

    public static final String OURS = StringDecoder2.decode("",
            20367, 21, 124);

}
