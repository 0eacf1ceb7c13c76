package app.text;

public class AlgorithmSelector {

    public Object delegate = null;

    public byte[] transform(byte[] input, String mode, boolean useCompression, String recipientKey, int keyLength)
            throws CryptoException {
        byte[] data;
        // In strict mode, reject small result codes, unsupported modes and compression before delegating
        if (Constants.strictMode) {
            if (getResultCode() < 2048)
                throw new CryptoException(StringDecoder.decode("",493,159,29) + getResultCode() + StringDecoder.decode("",652,6,114));
            checkSupportedValue(mode);
            if (useCompression)
                throw new CryptoException(StringDecoder.decode("",658,45,20));
        }
        data = ((CipherEngine) delegate).transform(input, mode, useCompression, recipientKey, keyLength);
        return data;
    }
}
