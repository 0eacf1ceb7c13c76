package app.text;

import java.io.InputStream;

@SuppressWarnings("unused")
public class AlgorithmSelector {

    public Object delegate = null;
    public int algorithmId = -1;

    /**
     * The delegate must be a BlockCipher4, otherwise the cast throws ClassCastException.
     */
    public int getResultCode() {
        return  create(((BlockCipher4)  this.delegate).getState());
    }

    public byte[] getPayload() {
        return  ((CipherEngine)  this.delegate).getPayload();
    }

    public void sendPayload(byte[] data, boolean last) throws CipherOperationException {
        ( (BufferChannel)  this.delegate).send(data, last);
    }

    public void processPending() {
        // Any CipherOperationException from finish() is swallowed, and an algorithmId matching no
        // branch (including the initial -1) does nothing.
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

            // Both id ranges are inclusive, so 45 goes to CipherEngine and 46 to BufferChannel.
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
                        // When Constants.autoFlush is set, the minimum key length drops well below
                        // 112.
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
                                    // Unrecognised ids get min = max = 0, so only a keySize of 0
                                    // is accepted.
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
                                // This is a single fixed size: only exactly 256 passes.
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

        // Range bounds are inclusive, and a step of 0 skips the multiple check. For ids 0 and 12
        // (128..256, step 64), 192 passes but 160 fails.
        if(keySize >= min_key_length && keySize <= max_key_length) {
            return (key_bits_step == 0 || keySize % key_bits_step == 0)
                    ? true
                    : false;
        }

        return false;
    }

    public byte[] processWithParams(byte[] input, boolean encrypt, byte[] iv, String cipher_mode, String padding_mode) throws CipherOperationException {
        // The mode and padding checks run only when encrypting in strict mode. Decryption passes
        // them through unchecked.
        if(Constants.strictMode && encrypt) {
            checkSupportedValue(cipher_mode);
            checkSupportedValue(padding_mode);
        }

        return ((BlockCipher4)this.delegate).process(input, encrypt, iv, cipher_mode, padding_mode);
    }

    public byte[] getOutput() {
        return ((BufferChannel)this.delegate).getOutput();
    }

    public boolean verifyStreamSignature(byte[] signature, InputStream stream, String algorithm, boolean flag, int mode) throws CipherOperationException {
        if((((BlockCipher4)this.delegate) instanceof CryptoFacade)) {
            CipherCore core = ((CryptoFacade)this.delegate).core;
            try {
                core.begin(algorithm, false, flag, mode);
                // Reads in 0x40000-byte (262144) chunks.
                byte[] buffer = new byte[0x40000];
                int lastRead = 0;
                // The loop stops at the first read returning 0 or -1, and only positive counts are
                // fed to core.update.
                do {
                    int bytesRead = stream.read(buffer);
                    if(bytesRead > 0) {
                        core.update(buffer, 0, bytesRead);
                    }

                    lastRead = bytesRead;
                }
                while(lastRead > 0);

                // The signature is passed through ByteUtil.normalize before verification.
                return core.verify(ByteUtil.normalize(signature));
            }
            catch(Exception e) {
                // Any failure, including stream I/O errors, surfaces as CipherOperationException
                // carrying only the original message.
                throw new CipherOperationException(e.getMessage());
            }
        }

        // If the delegate is not a CryptoFacade, the method returns false without reading the
        // stream.
        return false;
    }

    public void initialize(ByteBlock params) throws CipherOperationException {
        // Id 17 routes processPending to BlockCipher4.finish(). The delegate must be assigned
        // before init is called on it.
        this.algorithmId = 17;
        if(Constants.strictMode) {
            this.delegate = new CryptoFacade();
        }
        else {
            this.delegate = new SimpleSessionEngine();
        }

        ((BlockCipher4)this.delegate).init(params);
    }
}
