package app.text;

/**
 * Prepare les algorithmes de cryptographie e cle symetrique et appellent les classes metier.
 */
public class StreamCipher extends CipherBase {
    /**
     * Machine e etats de l'algorithme de chiffrement.
     */
    public CipherState state;

    /**
     * Constructeur.
     * Initialisation.
     * @param key Cle.
     * @param params Param
     * @param counter Compteur.
     * @param bufferSize
     */
    public StreamCipher(byte[] key, byte[] params, int op, int algo, long mac, int counter, int bufferSize) throws CryptoException {
        super(params, 64, 64, op, algo, 64);

        state = new CipherState();
        state.init(key, params, mac, counter, bufferSize);

        padded = true;
        ready = true;
    }

    /**
     * Transformation du buffer.
     */
    @Override
    public void transform() throws Exception {
        state.process(buffer);
    }
}
