package app.text;

import java.util.Hashtable;
import java.util.Vector;

public class CipherSuite {
    public static Vector allSuites = new Vector<>();
    public static Hashtable<Integer, String> lookupTable = buildNameTable();

    public static String lookup(int value) {
        String suiteName = lookupTable.get(value);
        if (ByteUtil.isEmpty(suiteName)) {
            // No registered name: build a fallback label from the numeric value
            suiteName = StringDecoder2.decode("", 0, 9, 95) + value + "";
        }
        return suiteName;
    }
}
