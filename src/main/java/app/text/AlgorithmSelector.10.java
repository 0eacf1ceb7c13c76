package app.text;

public class AlgorithmSelector {

    // Creates a Resource for the given kind, through a CipherCore in strict mode
    // (kinds 3 and 4 are rejected there) or through a ResourceBuilder otherwise.
    public static Resource create(int kind) throws CryptoException {
        Resource resource;
        if (Constants.strictMode) {
            if (kind == 3 || kind == 4) {
                String s = StringDecoder2.decode("", ((1192)), (34), (6));
                throw new CryptoException(s);
            }
            String s = IntFormatter.formatIntTriple(0, ((5)), (98));
            CipherCore cipher = new CipherCore(s);
            Object lock = Resource.TAG;
            cipher.mode = kind;
            resource = (Resource) cipher.execute(true);
        } else {
            ResourceBuilder builder = new ResourceBuilder();
            builder.options.kind = kind;
            resource = builder.build(true);
        }
        return resource;
    }
}
