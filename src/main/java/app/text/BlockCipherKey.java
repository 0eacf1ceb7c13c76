package app.text;

/**
 * Prepare les algorithmes de cryptographie e cle symetrique et appellent les classes metier.
 */
public class BlockCipherKey extends CipherBase {
    /**
     * cle etendue.
     */
    public int[] roundKeys = new int[120];

    /**
     * Nombre de cycles du moteur de chiffrement.
     */
    public int rounds = 10;

    /**
     * Longueur de la cle de chiffrement.
     */
    public int keyLength = 0;

    /**
     * Constructeur.
     * Initialisation.
     * @param key Cle.
     * @param params Param
     * @param keyLength Longueur de la cle.
     */
    public BlockCipherKey(byte[] key, byte[] params, int op, int algo, int keyLength, int padding) {
        super(params, keyLength, keyLength, op, algo, padding);

        this.keyLength = keyLength;

        int[] keyBuffer = new int[120];
        rounds = BlockCodec.expandKey(key, keyLength, roundKeys, keyBuffer);

        ready = true;
    }

    // DELEGUEE AU CODEC
    /**
     * Transformation du buffer
     */
    @Override
    public void transform() throws Exception {
        BlockCodec.codeBlock(buffer, roundKeys, rounds, keyLength);
    }
}
