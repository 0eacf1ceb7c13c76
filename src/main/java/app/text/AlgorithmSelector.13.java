package app.text;

/**
 * Selects the cipher algorithm by name and routes setup to the matching engine.
 */
public class AlgorithmSelector {
    public int algorithmId = -1;

    public Object delegate = null;

    public void setAlgorithm(String algorithm, byte[] parameters) throws CryptoException {
            String lower = algorithm.toLowerCase();
            int algorithmId = codeOf(lower);
            if (algorithmId == -1) {
                throw new CryptoException(StringDecoder2.decode("", 216, 40, 3) + lower + StringDecoder2.decode("", 256, 16, 27));
            }

            // In strict mode only a fixed set of algorithm codes is accepted
            if (Constants.strictMode) {
                boolean compliant = algorithmId == 46 || algorithmId == 48 ||
                        algorithmId == 51 || algorithmId == 50 ||
                        algorithmId == 49;
                if (!compliant) {
                    throw new CryptoException(StringDecoder2.decode("", 272, 40, 27) + lower
                            + StringDecoder2.decode("", 312, 16, 120));
                }
            }

            this.algorithmId = codeOf(lower);

            if (!Constants.strictMode) {
                this.delegate = new LegacyCipherEngine();
            } else {
                this.delegate = new ModernCipherEngine();
            }
            ((BufferChannel)this.delegate).setAlgorithm(algorithm, parameters);
    }

}
