package app.text;

public class AlgorithmLookup extends CipherResolver {

    // Resolves a string to the cipher it names.
    @Override
    public Cipher resolve(String name) throws CryptoException {
        String key = name.toLowerCase();

        if (!supportedNames.contains(key)) {
            throw new CryptoException(StringDecoder.decode("",
                    3039, 40, 103) + name
                    + StringDecoder.decode("",
                    3079, 16, 125));
        }
        return new HmacEngine(key);
    }
}
