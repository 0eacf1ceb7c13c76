package app.text;

public class AlgorithmSelector {

    public static final String defaultText = StringDecoder.decode("",
            3, 9, 127);
    public int algorithmId = -1;
}
