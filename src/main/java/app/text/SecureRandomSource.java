package app.text;

import java.security.SecureRandom;

/**
 * Source crytpographiquement sire.
 */
public class SecureRandomSource extends ByteFiller {
    /**
     * Generateur CSPRNG.
     */
    public SecureRandom random = null; 

    /**
     * Constructeur.
     */
    public SecureRandomSource() {
        super();

        random = new SecureRandom();
    }

    /**
     * Remplit
     * @param bytes bytes e remplir.
     */
    @Override
    public void fill(byte[] bytes) {
        random.nextBytes(bytes);
    }
}
