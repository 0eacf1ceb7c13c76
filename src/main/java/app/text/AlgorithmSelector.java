/*
 * Keeps one delegate object and an algorithmId per instance. Each setup method (initialize,
 * selectAlgorithm, setAlgorithm, handle) installs a delegate and an id. The other instance methods
 * cast delegate to the type that their setup installs, so each must be called only after the
 * matching setup, and processPending uses the id to pick the cast. Static helpers check key sizes,
 * map names to codes, build filled byte arrays, compute Diffie-Hellman secrets and derive keys.
 * Most paths branch on a strict-mode flag, which chooses the engine and adds checks before
 * delegating.
 */
package app.text;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.DHPrivateKeySpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

@SuppressWarnings("unused")
public class AlgorithmSelector {
    // Decoded once, when the class is loaded.
    public static final String text = StringDecoder.decode("", 0,  3, 44);

    /**
     * Paired with text. createBytes picks one of the two by Constants.detailLevel and then
     * compares the lower-cased choice against both to select a filler.
     */
    public static final String defaultText = StringDecoder.decode("",
            3, 9, 127);
    /**
     * Stays -1 until a setup method runs. processPending reads it to decide which interface to
     * cast delegate to, and any value outside the handled ids makes processPending do nothing.
     */
    public int algorithmId = -1;

  /**
   * Its runtime type depends on which setup method ran last. A method whose cast does not fit that
   * type throws ClassCastException. While the field is null, any method that calls through it
   * throws NullPointerException.
   */
  public Object delegate = null;

  static {
    StringDecoder.decode("",
      12, 3, 106);
  }

    /**
     * Reads the params of a BlockCipher4 delegate, as installed by initialize, and returns their
     * bit length from paddedLength. transform (in strict mode) and compressStream refuse values
     * below 2048.
     */
    public int getResultCode() {
        return  paddedLength(((BlockCipher4)  this.delegate).getParams());
    }

    public byte[] getPayload() {
        return  ((CipherEngine)  this.delegate).getPayload();
    }

    /**
     * Forwards to a BufferChannel delegate, which setAlgorithm installs.
     */
    public void sendPayload(byte[] data, boolean last) throws CipherOperationException {
        ( (BufferChannel)  this.delegate).send(data, last);
    }

    /**
     * Dispatches finish by algorithmId: 17 is set by initialize, 22 by handle, and 46 to 52 are
     * the codes that codeOf returns for setAlgorithm. A CipherOperationException thrown by finish
     * is caught and not reported, so the method returns normally either way.
     */
    public void processPending() {
        try {
            if(this.algorithmId == 17) {
                ( (BlockCipher4)  this.delegate).finish();
                return;
            }

            if(this.algorithmId == 18) {
                ( (TaskRunner)  this.delegate).finish();
                return;
            }

            if(this.algorithmId == 22) {
                ( (Flusher)  this.delegate).finish();
                return;
            }

            if(this.algorithmId >= 23 && this.algorithmId <= 45) {
                ( (CipherEngine)  this.delegate).finish();
                return;
            }

            if(this.algorithmId >= 46 && this.algorithmId <= 52) {
                ( (BufferChannel)  this.delegate).finish();
                return;
            }
        }
        catch(CipherOperationException ignored) {
        }
    }

    /**
     * Checks that the key size in bits lies within the algorithm's allowed range
     * and, where a step is set, is a multiple of that step.
     */
    public static boolean isValidKeySize2(String algorithmName, int keySize) {
        int min_key_length;
        int max_key_length;
        int key_bits_step;
        // The id picks a range and step for the branches below. For example, ids 0 and 12 allow
        // 128 to 256 in steps of 64, so 192 passes and 160 fails.
        int algo_id = algorithmIdOf(algorithmName);
        if(algo_id != 0 && algo_id != 12) {
            if(algo_id == 15) {
                min_key_length = 128;
                max_key_length = 256;
                key_bits_step = 8;
            }
            else if(algo_id != 1) {
                if(algo_id != 6) {
                    if(algo_id == 8) {
                        // Constants.autoFlush lowers the minimum here and in the branches for ids
                        // 7, 4 and 3. The maximum and step do not change.
                        min_key_length = Constants.autoFlush ? 8 : 112;
                        max_key_length = 128;
                        key_bits_step = 8;
                    }
                    else if(algo_id == 7) {
                        min_key_length = Constants.autoFlush ? 8 : 112;
                        max_key_length = 2048;
                        key_bits_step = 8;
                    }
                    else if(algo_id == 2) {
                        min_key_length = 128;
                        max_key_length = 192;
                        key_bits_step = 64;
                    }
                    else if(algo_id == 4) {
                        min_key_length = Constants.autoFlush ? 32 : 112;
                        max_key_length = 448;
                        key_bits_step = 1;
                    }
                    else if(algo_id == 5) {
                        min_key_length = 128;
                        max_key_length = 256;
                        key_bits_step = 8;
                    }
                    else if(algo_id != 3) {
                        if(algo_id != 9) {
                            if(algo_id != 13 && algo_id != 16) {
                                if(algo_id != 14) {
                                    // An unmatched id gives a range of 0 to 0 with no step, so
                                    // only a keySize of 0 passes.
                                    min_key_length = 0;
                                    max_key_length = min_key_length;
                                    key_bits_step = 0;
                                }
                                else {
                                    min_key_length = 128;
                                    max_key_length = 256;
                                    key_bits_step = 128;
                                }
                            }
                            else {
                                // Ids 13 and 16 allow exactly 256 bits.
                                min_key_length = 256;
                                key_bits_step = 0;
                                max_key_length = 256;
                            }
                        }
                        else {
                            min_key_length = 128;
                            max_key_length = min_key_length;
                            key_bits_step = 0;
                        }
                    }
                    else {
                        min_key_length = Constants.autoFlush ? 40 : 112;
                        max_key_length = 128;
                        key_bits_step = 8;
                    }
                }
                else {
                    min_key_length = 128;
                    max_key_length = min_key_length;
                    key_bits_step = 0;
                }
            }
            else {
                min_key_length = 64;
                max_key_length = min_key_length;
                key_bits_step = 0;
            }
        }
        else {
            min_key_length = 128;
            max_key_length = 256;
            key_bits_step = 64;
        }

        // A step of 0 accepts any size in the range. For id 2 (128 to 192, step 64), 128 and 192
        // pass, while 160 fails the modulus test.
        if(keySize >= min_key_length && keySize <= max_key_length) {
            return (key_bits_step == 0 || keySize % key_bits_step == 0)
                    ? true
                    : false;
        }

        return false;
    }

    /**
     * Both names are checked only when encrypting in strict mode. Decryption passes any mode and
     * padding through unchecked.
     */
    public byte[] processWithParams(byte[] input, boolean encrypt, byte[] iv, String cipher_mode, String padding_mode) throws CipherOperationException {
        if(Constants.strictMode && encrypt) {
            checkSupportedValue(cipher_mode);
            checkSupportedValue(padding_mode);
        }

        return ((BlockCipher4)this.delegate).process(input, encrypt, iv, cipher_mode, padding_mode);
    }

    public byte[] getOutput() {
        return ((BufferChannel)this.delegate).getOutput();
    }

    /**
     * Runs only when the delegate is a CryptoFacade, whose core is used directly. Any other
     * BlockCipher4 yields false without reading the stream. The stream is not closed here.
     */
    public boolean verifyStreamSignature(byte[] signature, InputStream stream, String algorithm, boolean flag, int mode) throws CipherOperationException {
        if((((BlockCipher4)this.delegate) instanceof CryptoFacade)) {
            CipherCore core = ((CryptoFacade)this.delegate).core;
            try {
                core.begin(algorithm, false, flag, mode);
                // Reads in 256 KiB chunks (0x40000 bytes).
                byte[] buffer = new byte[0x40000];
                int lastRead = 0;
                do {
                    int bytesRead = stream.read(buffer);
                    if(bytesRead > 0) {
                        core.update(buffer, 0, bytesRead);
                    }

                    lastRead = bytesRead;
                }
                while(lastRead > 0);

                return core.verify(ByteUtil.normalize(signature));
            }
            catch(Exception e) {
                // Any failure, whether from reading, updating or verifying, is rethrown as a
                // CipherOperationException that carries only the original message.
                throw new CipherOperationException(e.getMessage());
            }
        }

        return false;
    }

    public void initialize(ByteBlock params) throws CipherOperationException {
        // Id 17 makes processPending finish through BlockCipher4. Both delegate choices are
        // therefore cast to BlockCipher4 afterwards.
        this.algorithmId = 17;
        if(Constants.strictMode) {
            this.delegate = new CryptoFacade();
        }
        else {
            this.delegate = new SimpleSessionEngine();
        }

        ((BlockCipher4)this.delegate).init(params);
    }
    /*
     * Check if the name of the algorithm is valid; an empty or missing name is accepted.
     */
    public static void checkSupportedValue(String algorithm) throws CryptoException
    {
        if ( algorithm == null || algorithm.length() == 0 )
        {
            return;
        }

        // Upper-casing makes the comparison against the five accepted names case-insensitive. A
        // null or empty value has already returned without a check.
        algorithm = algorithm.toUpperCase();
        if ( ! (algorithm.equals( StringDecoder.decode("", 748, 4, 1) ) ||
                algorithm.equals( StringDecoder.decode("", 752, 6, 19) ) ||
                algorithm.equals( StringDecoder.decode("", 758, 6, 57) ) ||
                algorithm.equals( StringDecoder.decode("", 764, 6, 87) ) ||
                algorithm.equals( StringDecoder.decode("", 770, 3, 86) ) ) ) {
            // The message ends with the upper-cased name.
            throw new CryptoException( StringDecoder.decode("", 773, 61, 12) + algorithm );
        }
    }

    public static byte[] createBytes(int size) {
        // A negative size throws NegativeArraySizeException here.
        byte[] out = new byte[size];

        // The chosen constant is lower-cased and then compared against the constants themselves,
        // so a filler matches only if the constant is already lower case.
        String algo = Constants.detailLevel == 2
                ? defaultText
                : text;
        algo = algo.toLowerCase();

        ByteFiller filler = null;

        if (Constants.strictMode) {
            filler = new NamedEntry(
                    StringDecoder2.decode("",
                            1796, 7, 97)
            );
        } else if (algo.equals(defaultText)) {
            try {
                filler = new DefaultByteFiller();
            } catch (CryptoException e) {
                // The checked CryptoException from the filler constructor is wrapped so that this
                // method needs no throws clause.
                throw new IllegalStateException(e);
            }
        } else if (algo.equals(text)) {
            filler = new SecureRandomSource();
        }

        // min(size, size + 0) is size, so the filled buffer has the same length as out and the
        // copy covers the whole array.
        int offset = Math.min(size, size + 0);

        byte[] suffix = new byte[offset];

        // Without a matching filler the result stays zero-filled
        if (filler != null) {
            filler.fill(suffix);
            System.arraycopy(suffix, 0, out, 0, suffix.length);
        }

        return out;
    }

        // Checks a size against the minimum, maximum and step allowed for the given algorithm.
        public static boolean isValidKeySize(String val, int size) {
                int a, step, minSize, maxSize;
                a = codeOf(val);
                // Each case sets the allowed range and step for a code from codeOf. For example,
                // case 7 allows 8 to 2048 in steps of 8, so 100 fails because 100 % 8 is 4. Case
                // 11 has no practical upper bound and needs a multiple of 32.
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
                // Because && binds tighter than ||, the modulus test applies only when step is
                // non-zero. A step of 0 therefore means any size in the range is valid.
                return !(size < minSize || size > maxSize || step != 0 && size % step != 0);
        }

        public byte[] transformBlock(byte[] data, int start, int length, boolean tea) throws Exception {
                byte[] out = null;
                // The delegate must implement BlockCipher2, and tea is passed through unchanged.
                BlockCipher2 alg = (BlockCipher2) delegate;
                out = alg.process(data, start, length, tea);
                return out;
        }

        public static BigInteger computeDhSecret(BigInteger pub2, BigInteger priv1, BigInteger mod, BigInteger g) throws CryptoException {
                BigInteger ret = null;
                if (!Constants.strictMode) {
                        // Outside strict mode the secret is pub2 raised to priv1 modulo mod, and g
                        // is not used. For example, pub2 = 4, priv1 = 3 and mod = 23 give 64 mod
                        // 23 = 18.
                        ret = (pub2.modPow(priv1, mod));
                }
                else {
                        try {
                                byte[] handshakeSecret;
                                // In strict mode both keys are built from the same mod and g, and
                                // the secret comes from a JCA KeyAgreement with a single final
                                // phase.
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
                                // Signum 1 reads the agreed bytes as an unsigned value, so a
                                // leading high bit does not make the result negative.
                                ret = (new BigInteger(1, handshakeSecret));
                        }
                        catch(Exception e) {
                                final String message = e.getMessage();
                                // Only the message survives, and the original exception is not
                                // attached.
                                throw new CryptoException(message);
                        }
                }
                return ret;
        }

        public byte[] transformWithKeys(byte[] data, boolean encrypt, byte[] key, String algorithm, String mode) throws CryptoException {
                // As in processWithParams, the names are validated only for encryption in strict
                // mode.
                if (Constants.strictMode && encrypt) {
                        // Value validation in strict mode
                        checkSupportedValue(algorithm);
                        checkSupportedValue(mode);
                }
                BlockCipher4 alg = (BlockCipher4) delegate;
                return alg.transform(data, encrypt, key, algorithm, mode);
        }

    public byte[] transform(byte[] input, String mode, boolean useCompression, String recipientKey, int keyLength)
            throws CryptoException {
        byte[] data;
        // In strict mode, reject small result codes, unsupported modes and compression before delegating
        if (Constants.strictMode) {
            // In strict mode the delegate must work both as a BlockCipher4, for getResultCode, and
            // as a CipherEngine, for the call below. For example, a 2048-bit result passes and
            // 1024 is rejected.
            if (getResultCode() < 2048)
                throw new CryptoException(StringDecoder.decode("",493,159,29) + getResultCode() + StringDecoder.decode("",652,6,114));
            checkSupportedValue(mode);
            if (useCompression)
                throw new CryptoException(StringDecoder.decode("",658,45,20));
        }
        data = ((CipherEngine) delegate).transform(input, mode, useCompression, recipientKey, keyLength);
        return data;
    }
    /**
     * Used only by forwardRequest, which casts it to CipherBackend. It is independent of delegate
     * and algorithmId.
     */
    public Object backend = null;

    public boolean forwardRequest(byte[] algorithm_name, byte[] encrypted_data, String suffix, boolean use_strict_mode,
                                  String key_encoded, int security_level, boolean key_check_value) throws CryptoException {
        // With checks enabled, the suffix is validated and strict mode is refused before delegating
        if (RuntimeFlags.checkEnabled) {
            checkSupportedValue(suffix);
            if (use_strict_mode) {
                throw new CryptoException(StringDecoder.decode("",
                        703, 45, 64));
            }
        }
        return ((CipherBackend) backend).forwardRequest(algorithm_name, encrypted_data, suffix, use_strict_mode, key_encoded, security_level, key_check_value);
    }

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
            // The kind is stored on the core before execute, which produces the Resource.
            cipher.mode = kind;
            resource = (Resource) cipher.execute(true);
        } else {
            ResourceBuilder builder = new ResourceBuilder();
            builder.options.kind = kind;
            resource = builder.build(true);
        }
        return resource;
    }

    public static byte[] deriveKey(String mode, byte[] headerData, byte[] salt, int iterations, int keyLen) throws CryptoException {
        // The strict path is gated by SettingsHandler.strictMode rather than Constants.strictMode.
        if (SettingsHandler.strictMode) {
            // Security check: salt
            if (salt.length < 16) {
                throw new CryptoException(StringDecoder.decode("", 1803, 104, 3) + salt.length + StringDecoder.decode("", 1907, 7, 33));
            }

            // Security check: header
            try {
                // The header must be at least 14 bytes and pass ByteArrays.isWellFormed, and its
                // text form becomes the password.
                if (headerData.length < 14) {
                    throw new CryptoException(StringDecoder.decode("", 1914, 117, 44) + headerData.length + StringDecoder.decode("", 2031, 7, 16));
                }

                boolean wellFormed = ByteArrays.isWellFormed(headerData);

                if (!wellFormed) {
                    throw new CryptoException(StringDecoder.decode("", 2038, 39, 103));
                }

                String headerStr = ByteArrays.extractText(headerData);
                SecretKeyFactory factory = SecretKeyFactory.getInstance(StringDecoder.decode("", 2077, 10, 90) + mode, StringDecoder.decode("", 2087, 6, 45));
                // keyLen is given in bytes and converted to bits, so 32 requests a 256-bit key.
                PBEKeySpec spec = new PBEKeySpec(headerStr.toCharArray(), salt, iterations, keyLen * 8);
                return factory.generateSecret(spec).getEncoded();
            } catch (Exception e) {
                // Header-check exceptions thrown inside the try are rewrapped here with their
                // message only.
                throw new CryptoException(e.getMessage());
            }
        }
        // Outside strict mode, the same inputs go to KeyDerivationParams with the length also
        // converted to bits.
        KeyDerivationParams params = new KeyDerivationParams();
        params.algorithm = mode;
        params.keyLength = keyLen * 8;
        params.header = headerData;
        params.iterations = iterations;
        params.salt = salt;
        return params.derive();
    }

    public void selectAlgorithm(String algoName, int algoType) throws CryptoException {
        // A null name throws NullPointerException here.
        algoName = algoName.toLowerCase();
        final int algoCode = codeOf(algoName);
        if (algoCode == -1)
            throw new CryptoException(StringCodec.decode("", 36, 34, 73) + algoName
                    + StringCodec.decode("", 70, 16, 95));
        if (SettingsHandler.strictMode) {
            // Strict mode accepts only codes 23, 25, 26, 27 and 30. Outside strict mode, type 2
            // adds 24, 32, 33 and 34, and other types accept any code that codeOf knows.
            if (!(algoCode == 23 || algoCode == 25 || algoCode == 30 || algoCode == 27 || algoCode == 26 ))
                throw new CryptoException(StringCodec.decode("", 86, 16, 33) + algoName
                        + StringCodec.decode("", 102, 43, 29));
        } else if (algoType == 2 && algoCode != 23 && algoCode != 25 &&
                algoCode != 30 && algoCode != 27 && algoCode != 24 &&
                algoCode != 26 && algoCode != 33 && algoCode != 32 &&
                algoCode != 34) {
            throw new CryptoException(StringCodec.decode("", 145, 34, 55) + algoName
                    + StringCodec.decode("", 179, 16, 81));
        }
        // The id is stored before the type is checked. A later rejection of an unknown algoType
        // therefore leaves the new id beside the previous delegate.
        algorithmId = codeOf(algoName);
        if (SettingsHandler.strictMode)
            delegate = new PrimaryCipher();
        else if (algoType == 2)
            delegate = new LegacyCipher();
        else if (algoType == 0)
            delegate = new CipherHolder();
        else
            throw new CryptoException(StringCodec.decode("", 15, 21, 111));
        ((AlgorithmHandler) delegate).configure(algoName);
    }

/**
 * Selects the cipher algorithm by name and routes setup to the matching engine.
 */


    public void setAlgorithm(String algorithm, byte[] parameters) throws CryptoException {
            String lower = algorithm.toLowerCase();
            // This local shadows the field, so the assignment below is what stores the code on the
            // instance.
            int algorithmId = codeOf(lower);
            if (algorithmId == -1) {
                throw new CryptoException(StringDecoder2.decode("", 216, 40, 3) + lower + StringDecoder2.decode("", 256, 16, 27));
            }

            // In strict mode only a fixed set of algorithm codes is accepted
            if (Constants.strictMode) {
                // Of the seven codes from codeOf, 47 and 52 are not allowed in strict mode.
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

	public byte[] compressStream(InputStream input, String algorithm, boolean useSauce, int sauceLevel) throws CryptoException {

		// Unlike transform, this size check and the name check below run regardless of strict
		// mode. They require a BlockCipher4 delegate whose params pad to at least 2048 bits.
		if (getResultCode() < 2048) {
			throw new CryptoException(StringDecoder.decode("", 328, 159, 39) + getResultCode() + StringDecoder.decode("", 487, 6, 46));
		}
		checkSupportedValue(algorithm);
		BlockCipher4 t = (BlockCipher4) delegate;
		if (t instanceof CryptoFacade) {
			CipherCore internalCipher = ((CryptoFacade) t).core;
			internalCipher.getClass();
			try {
				// Input is fed to the core in 256 KiB chunks until read returns 0 or -1, and
				// finish supplies the result.
				byte[] bytes = new byte[1024*256]; int nRead;
				internalCipher.init(algorithm, true, useSauce, sauceLevel);
				do { nRead = input.read(bytes); if (nRead>0) {internalCipher.update(bytes, 0, nRead);}} while (nRead > 0);
				return internalCipher.finish();
			} catch (Exception e) {
				throw new CryptoException(e.getMessage());
			}
		}
		// A delegate that is not a CryptoFacade yields an empty array without reading the input.
		return new byte[0];
	}

	// Length in bits after dropping leading zero bytes, rounded up to a multiple of 8 bytes.
	public static int paddedLength(ByteBlock bb) {
		byte[] data = bb.data;
		int len = data.length, bytes;
		// Only the zeros before the first non-zero byte are dropped. For example, 10 bytes
		// starting with two zeros leave len 8. An all-zero array keeps its full length.
		for (int i=0; i < len; i++) { 
			if (data[i] != 0) { 
				len -= i; 
				break; 
			} 
		}
		// Rounds up to a multiple of 8 bytes and then converts to bits. For example, 3 bytes
		// become 8 bytes, which is 64 bits, and 8 bytes stay 8, which is also 64 bits. Empty data
		// gives 0.
		bytes = (len + 7) / 8 * 8;
		return bytes * 8;
	}

// Chooses the handler for a resource and hands the resource to it.


    public void handle(Resource r) throws CryptoException {
        // Id 22 is set before the type check, so a rejected resource still leaves this id with the
        // earlier delegate.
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

    // Maps a lower-cased code string to its numeric value; -1 when no code matches.
    public static int codeOf(String value) {
        String normalized = value.toLowerCase().replace("", "");
        // Seven names map to codes 46 to 52, checked in this order, and the first match wins. A
        // null value throws NullPointerException on the line above.
        if (normalized.equals(StringDecoder.decode("", 2359, 8, 120))) return 46;
        if (normalized.equals(StringDecoder.decode("", 2367, 7, 96))) return 47;
        if (normalized.equals(StringDecoder.decode("", 2374, 10, 126))) return 48;
        if (normalized.equals(StringDecoder.decode("", 2384, 10, 63))) return 49;
        if (normalized.equals(StringDecoder.decode("", 2394, 10, 124))) return 51;
        if (normalized.equals(StringDecoder.decode("", 2404, 10, 104))) return 50;
        if (normalized.equals(StringDecoder.decode("", 2414, 13, 90))) return 52;
        return -1;
    }
}
