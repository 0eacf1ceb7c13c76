package app.text;

public class AlgorithmSelector {
    public Object backend = null;

    public boolean forwardRequest(byte[] algorithm_name, byte[] encrypted_data, String suffix, boolean use_strict_mode,
                                  String key_encoded, int security_level, boolean key_check_value) throws CryptoException {
        // With checks enabled, the suffix is validated and strict mode is refused before delegating
        if (RuntimeFlags.checkEnabled) {
            validateSuffix(suffix);
            if (use_strict_mode) {
                throw new CryptoException(StringDecoder.decode("",
                        703, 45, 64));
            }
        }
        return ((CipherBackend) backend).forwardRequest(algorithm_name, encrypted_data, suffix, use_strict_mode, key_encoded, security_level, key_check_value);
    }
}
