package app.text;

public class AlgorithmLookup extends BaseFactory {

    public static final String decodedString = StringDecoder.decode("",
            0x0b0f, 0x29, 0x38);
}
