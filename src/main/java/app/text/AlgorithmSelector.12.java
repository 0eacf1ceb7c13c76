package app.text;

public class AlgorithmSelector {
    public int algorithmId = -1;
    public Object delegate = null;

    public void selectAlgorithm(String algoName, int algoType) throws CryptoException {
        algoName = algoName.toLowerCase();
        final int algoCode = codeOf(algoName);
        if (algoCode == -1)
            throw new CryptoException(StringCodec.decode("", 36, 34, 73) + algoName
                    + StringCodec.decode("", 70, 16, 95));
        if (SettingsHandler.strictMode) {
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
}
