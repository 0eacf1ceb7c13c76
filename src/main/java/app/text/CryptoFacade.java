package app.text;

/**
 * Interface de la classe de cryptographie.
 * CONCEPTION: Facade sur CipherCore
 */
public class CryptoFacade implements BlockCipher4 {
    /**
     * Transformation et securisation des donnees.
     */
    public CipherCore core = new CipherCore(Strings.decode(0, 3, 88));

    /**
     * Parametres.
     */
    public ByteBlock params = new ByteBlock();

    /**
     * Obtient les parametres.
     * @return params Parametres.
     */
    @Override
    public ByteBlock getParams() {
        return params;
    }

    /**
     * Positionne les parametres.
     * @param params Parametres.
     */
    @Override
    public void setParams(ByteBlock params) throws CryptoException {
        this.core = new CipherCore(StringDecoder2.decode("", 3, 3, 32));
        this.core.init(params);
        this.params = params;
    }

    /**
     * Wrapper de la classe metier.
     * @param data Donnees e chiffrer ou dechiffrer.
     * @param text Option.
     * @param key Cle de chiffrement
     * @param c Cipher.
     * @param op Mode d'encryption.
     * @return data Donnees chiffrees ou dechiffrees.
     */
    @Override
    public byte[] encrypt(byte[] data, boolean text, byte[] key, String c, String op) throws CryptoException {
        return core.encrypt(data, text, key, c, op);
    }

    /**
     *	Efface les cache cryptographiques.
     */
    @Override
    public void clear() {
        core.cachedKey = null;
        core.cachedIv = null;
    }

    /**
     * Wrapper de la classe metier.
     * @param data Donnees.
     * @param text Option.
     * @param key Cle.
     * @param c Cipher
     * @param op Mode operatoire.
     * @return data Donnees chiffrees ou dechiffrees.
     */
    @Override
    public byte[] decrypt(byte[] data, boolean text, byte[] key, String c, String op) throws CryptoException {
        return core.decrypt(data, text, key, c, op);
    }

    /**
     * Wrapper de la classe metier.
     * @return key
     */
    @Override
    public byte[] wrapKey(byte[] key, String c, boolean op, String format, int iv) throws CryptoException {
        return core.wrapKey(key, c, op);
    }

    /**
     * Verifie la signature d'une donnee.
     * @param data Donnee.
     * @param signature Signature.
     * @param c Cipher
     * @param op Mode d'encryption.
     */
    @Override
    public boolean verify(byte[] data, byte[] signature, String c, boolean op, String s, int sl, boolean nullTerminated) throws CryptoException {
        return core.verify(signature, c, data, op);
    }
}
