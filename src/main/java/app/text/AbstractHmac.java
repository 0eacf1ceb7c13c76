/*
 * Computes a keyed MAC in the HMAC pattern over a named digest. The constructor picks a block
 * size, creates an inner and an outer digest, and derives the two padded keys. update streams
 * input through the inner digest in block-sized chunks, and doFinal wraps the inner hash with the
 * outer digest. The initialized flag marks a message in progress.
 */
package app.text;

public abstract class AbstractHmac extends Cipher {
    /**
     * True while a message is in progress, after the inner pad has been fed; setKey refuses to run
     * while it is set.
     */
    public boolean initialized = false;
    public Accessor innerDigest = null;
    public Accessor outerDigest = null;

    /**
     * Holds input that does not yet fill a block; bufferOffset counts its filled bytes and stays
     * below blockSize between calls.
     */
    public byte[] buffer = null;
    public int bufferOffset = 0;

    public int blockSize = 64;

    public byte[] innerPad;
    public byte[] outerPad;
    public String algorithm;

    /**
     * Order matters: configureBlockSize allocates the pads and initAlgorithm creates innerDigest,
     * and setKey needs both.
     */
    public AbstractHmac(String alg, byte[] k) throws CryptoException {
        configureBlockSize(alg);
        initAlgorithm(alg);
        setKey(k);
    }

    @Override
    public void update(byte[] input, int offset, int length) throws CryptoException {
        // The first update of a message feeds the inner pad as one block and allocates the buffer.
        if (!initialized) {
            innerDigest.reset();
            innerDigest.processBlock(innerPad, 0, blockSize, innerPad, 0);
            buffer = new byte[blockSize];
            initialized = true;
        }

        int copied = 0;

        // Each full block goes to the digest at once; with blockSize 64 and 100 new bytes, 64 are
        // processed and 36 stay buffered.
        while (copied < length) {
            int toCopy = Math.min(buffer.length - bufferOffset, length - copied);

            System.arraycopy(input, offset + copied, buffer, bufferOffset, toCopy);
            bufferOffset += toCopy;
            copied += toCopy;

            if (bufferOffset == buffer.length) {
                innerDigest.processBlock(buffer, 0, buffer.length, buffer, 0);
                bufferOffset = 0;
            }
        }
    }

    public void initAlgorithm(String alg) throws CryptoException {
        algorithm = alg;
        innerDigest = createDigest(algorithm);
        outerDigest = createDigest(algorithm);
        initialized = false;

        // For example, a 256-bit digest gives a 32-byte mac array.
        macBits = outerDigest.digestBits;
        mac = new byte[macBits / 8];
    }

    public Accessor createDigest(String algorithm) throws CryptoException {
        return ByteUtil.instance.getDigestObject(algorithm);
    }

    @Override
    public void reset() throws CryptoException {
        initialized = false;
        bufferOffset = 0;
        innerDigest.reset();
        outerDigest.reset();
    }

    @Override
    public void setKey(byte[] keyBytes) throws CryptoException {
        // Changing the key mid-message is rejected; call doFinal or reset first.
        if (initialized) {
            throw new CryptoException(StringDecoder.decode("", 190, 38, 1));
        }

        if (keyBytes == null) {
            key = new byte[0];
        } else if (keyBytes.length > blockSize) {
            key = innerDigest.digest(keyBytes);
        } else {
            key = keyBytes.clone();
        }

        // Zeroing first right-pads a short key with zeros, so a 20-byte key in a 64-byte block
        // leaves bytes 20 to 63 as plain 0x36 or 0x5c.
        for (int i = 0; i < blockSize; i++) {
            innerPad[i] = 0;
            outerPad[i] = 0;
        }
        System.arraycopy(key, 0, innerPad, 0, key.length);
        System.arraycopy(key, 0, outerPad, 0, key.length);

        // HMAC inner (ipad) and outer (opad) key pads
        for (int i = 0; i < blockSize; i++) {
            innerPad[i] ^= 0x36;
            outerPad[i] ^= 0x5c;
        }
    }

    public void configureBlockSize(String alg) throws CryptoException {
        if (alg.equalsIgnoreCase(StringDecoder.decode("", 111, 4, 66))) {
            blockSize = 64;
        } else if (alg.equalsIgnoreCase(StringDecoder.decode("", 115, 6, 42))) {
            blockSize = 64;
        } else if (alg.equalsIgnoreCase(StringDecoder.decode("", 121, 6, 123))) {
            blockSize = 64;
        } else if (alg.equalsIgnoreCase(StringDecoder.decode("", 127, 6, 22))) {
            blockSize = 128;
        } else if (alg.equalsIgnoreCase(StringDecoder.decode("", 133, 6, 16))) {
            blockSize = 128;
        } else if (alg.equalsIgnoreCase(StringDecoder.decode("", 139, 3, 10))) {
            blockSize = 64;
        } else if (alg.equalsIgnoreCase(StringDecoder.decode("", 142, 9, 93))) {
            blockSize = 64;
        } else {
            throw new CryptoException(StringDecoder.decode("", 151, 21, 50) + alg + StringDecoder.decode("", 172, 18, 106));
        }

        innerPad = new byte[blockSize];
        outerPad = new byte[blockSize];
    }

    @Override
    public byte[] doFinal() throws CryptoException {
        // An empty message still needs the inner pad processed, so update runs with no bytes.
        if (!initialized) {
            update(new byte[0], 0, 0);
        }
        innerDigest.update(buffer, 0, bufferOffset);
        bufferOffset = 0;
        // Clearing the flag makes the next update start a new message with the inner pad.
        initialized = false;
        byte[] ih = innerDigest.hash;

        outerDigest.reset();
        outerDigest.processBlock(outerPad, 0, blockSize, outerPad, 0);
        outerDigest.update(ih, 0, ih.length);

        // The returned array is the mac field itself, so a later doFinal writes into it.
        System.arraycopy(outerDigest.hash, 0, mac, 0, macBits / 8);
        return mac;
    }
}
