package app.text;

public class AlgorithmLookup extends BaseFactory {

    @Override
    public CipherContext forName(String name) throws CryptoException {
        String lower = name.toLowerCase();
        if (lower.equals(StringDecoder.decode("", 3164, 7, 62)) || lower.equals(StringDecoder.decode("", 3171, 6, 5))) {
            return new SpecialProtocol(lower, null);
        }
        if (this.supportedNames.contains(name)) {
            return new NamedProtocol(lower, null);
        }
        throw new CryptoException(StringDecoder.decode("", 3177, 39, 60) + name + StringDecoder.decode("", 3216, 16, 69));
}}
