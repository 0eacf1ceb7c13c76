package app.text;

public class AlgorithmSelector {

    // Maps a lower-cased code string to its numeric value; -1 when no code matches.
    public static int codeOf(String value) {
        String normalized = value.toLowerCase().replace("", "");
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
