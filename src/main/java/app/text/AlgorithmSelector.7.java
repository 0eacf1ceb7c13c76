package app.text;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.DHPrivateKeySpec;
import javax.crypto.spec.DHPublicKeySpec;

public class AlgorithmSelector {

        // Checks a size against the minimum, maximum and step allowed for the given algorithm.
        public static boolean isValidKeySize(String val, int size) {
                int a, step, minSize, maxSize;
                a = codeOf(val);
                switch (a) {
                        case 0:
                        case 15: minSize = maxSize = 128; step = 0; break;
                        case 1:
                        case 6:
                        case 8: minSize = maxSize = 64; step = 0; break;
                        case 7: minSize = 8; maxSize = 2048; step = 8; break;
                        case 2:
                        case 4: minSize = maxSize = 64; step = 0; break;
                        case 5: minSize = maxSize = 128; step = 0; break;
                        case 3:
                        case 9:
                        case 10: minSize = maxSize = 64; step = 0; break;
                        case 11: minSize = 64; maxSize = Integer.MAX_VALUE; step = 32; break;
                        case 12: minSize = 128; maxSize = 256; step = 64; break;
                        case 13:
                        case 16:
                        case 14: minSize = maxSize = 512; step = 0; break;
                        default: minSize = maxSize = 0; step = 0; break;
                };
                return !(size < minSize || size > maxSize || step != 0 && size % step != 0);
        }

        public Object delegate = null;

        public byte[] transformBlock(byte[] data, int start, int length, boolean tea) throws Exception {
                byte[] out = null;
                BlockCipher2 alg = (BlockCipher2) delegate;
                out = alg.process(data, start, length, tea);
                return out;
        }

        public static BigInteger computeDhSecret(BigInteger pub2, BigInteger priv1, BigInteger mod, BigInteger g) throws CryptoException {
                BigInteger ret = null;
                if (!Constants.strictMode) {
                        ret = (pub2.modPow(priv1, mod));
                }
                else {
                        try {
                                byte[] handshakeSecret;
                                final DHPublicKeySpec publicKeySpec = new DHPublicKeySpec(pub2, mod, g);
                                final DHPrivateKeySpec privateSpec = new DHPrivateKeySpec(priv1, mod, g);
                                final KeyFactory keyFactory = KeyFactory.getInstance("", StringDecoder2.decode("", 19, 6, 85));
                                PublicKey publicKey1 = keyFactory.generatePublic(publicKeySpec);
                                PrivateKey privateKey1 = keyFactory.generatePrivate(privateSpec);
                                KeyAgreement aKeyAgree = null;
                                aKeyAgree = KeyAgreement.getInstance("", StringDecoder2.decode("", 25, 6, 124));
                                aKeyAgree.init(privateKey1);
                                aKeyAgree.doPhase(publicKey1, true);
                                handshakeSecret = aKeyAgree.generateSecret();
                                ret = (new BigInteger(1, handshakeSecret));
                        }
                        catch(Exception e) {
                                final String message = e.getMessage();
                                throw new CryptoException(message);
                        }
                }
                return ret;
        }

        public byte[] transformWithKeys(byte[] data, boolean encrypt, byte[] key, String algorithm, String mode) throws CryptoException {
                if (Constants.strictMode && encrypt) {
                        // Value validation in strict mode
                        checkSupportedValue(algorithm);
                        checkSupportedValue(mode);
                }
                BlockCipher4 alg = (BlockCipher4) delegate;
                return alg.transform(data, encrypt, key, algorithm, mode);
        }
}
