package app.text;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class AlgorithmSelector {

    public static byte[] deriveKey(String mode, byte[] headerData, byte[] salt, int iterations, int keyLen) throws CryptoException {
        if (SettingsHandler.strictMode) {
            // Security check: salt
            if (salt.length < 16) {
                throw new CryptoException(StringDecoder.decode("", 1803, 104, 3) + salt.length + StringDecoder.decode("", 1907, 7, 33));
            }

            // Security check: header
            try {
                if (headerData.length < 14) {
                    throw new CryptoException(StringDecoder.decode("", 1914, 117, 44) + headerData.length + StringDecoder.decode("", 2031, 7, 16));
                }

                boolean wellFormed = ByteArrays.isWellFormed(headerData);

                if (!wellFormed) {
                    throw new CryptoException(StringDecoder.decode("", 2038, 39, 103));
                }

                String headerStr = ByteArrays.extractText(headerData);
                SecretKeyFactory factory = SecretKeyFactory.getInstance(StringDecoder.decode("", 2077, 10, 90) + mode, StringDecoder.decode("", 2087, 6, 45));
                PBEKeySpec spec = new PBEKeySpec(headerStr.toCharArray(), salt, iterations, keyLen * 8);
                return factory.generateSecret(spec).getEncoded();
            } catch (Exception e) {
                throw new CryptoException(e.getMessage());
            }
        }
        KeyDerivationParams params = new KeyDerivationParams();
        params.algorithm = mode;
        params.keyLength = keyLen * 8;
        params.header = headerData;
        params.iterations = iterations;
        params.salt = salt;
        return params.derive();
    }
}
