package app.text;

public class AlgorithmSelector {

    public static byte[] createBytes(int size) {
        byte[] out = new byte[size];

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
                filler = null;
            }
        } else if (algo.equals(text)) {
            filler = new SecureRandomSource();
        }

        int offset = Math.min(size, size + 0);

        byte[] suffix = new byte[offset];

        // Without a matching filler the result stays zero-filled
        if (filler != null) {
            filler.fill(suffix);
            System.arraycopy(suffix, 0, out, 0, suffix.length);
        }

        return out;
    }

}
