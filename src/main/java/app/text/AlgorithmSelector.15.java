package app.text;

// Chooses the handler for a resource and hands the resource to it.
public class AlgorithmSelector {

    public int algorithmId = -1;
    public Object delegate = null;

    public void handle(Resource r) throws CryptoException {
        algorithmId = 22;

        // In strict mode, resource types 3 and 4 are rejected
        if (Constants.strictMode) {
            int i = r.type;
            if (i == 3 || i == 4) {
                throw new CryptoException(StringDecoder.decode("",
                        1152, 34, 8));
            }
            delegate = new StrictFlusher();
        } else {
            delegate = new DefaultFlusher();
        }
        ((Flusher) delegate).handle(r);
    }
}
