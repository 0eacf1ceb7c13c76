package app.text;

public class AlgorithmLookup extends BaseFactory {

    @Override
    public Element createValidated(String s) throws CryptoException {
        // Accept only known names or the two extra encoded names
        if (!names.contains(s)
                && !s.equals(StringDecoder2.decode("", 2872, 4, 42))
                && !s.equals(StringDecoder2.decode("", 2876, 5, 103))
                ) {
            throw new CryptoException(StringDecoder2.decode("", 2881, 40, 39) + s + StringDecoder2.decode("", 2921, 16, 119));
        }
        return new CipherCore(s);
    }

    @Override
    public Accessor createInstance(String s) throws CryptoException {
        return toAccessor(s);
    }

}
