package app.text;

import java.util.Hashtable;
import java.util.Vector;

public class CipherSuite {
    public static Hashtable suitesById = new Hashtable();
    public static Vector allSuites = new Vector();
    public static Hashtable lookupTable = buildNameTable();
    public static Vector defaultSuites = buildSuiteVector();
    // SSL 3.0 MAC padding: pad_1 (0x36) and pad_2 (0x5C), 48 bytes for MD5 and 40 bytes for SHA
    public static final byte[] ipad48 = new byte[] { 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36,
	    0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36 };
    public static final byte[] ipad40 = new byte[] { 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36,
	    0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, 0x36 };
    public static final byte[] opad48 = new byte[] { 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C,
	    0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C };
    public static final byte[] opad40 = new byte[] { 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C,
	    0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C, 0x5C };
    public static CipherSuite aes128Suite = new CipherSuite(StringDecoder.formatInts5(15563, 22, 29), 4865, 0, 3, StringDecoder.formatInts5(15585, 7, 112), 128, 1, 0, 772);
    public static CipherSuite aes256Suite = new CipherSuite(StringDecoder.formatInts5(15592, 22, 98), 4866, 0, 4, StringDecoder.formatInts5(15614, 7, 88), 256, 2, 0, 772);
    public static CipherSuite chacha20Suite = new CipherSuite(StringDecoder.formatInts5(15621, 28, 24), 4867, 0, 3, StringDecoder.formatInts5(15649, 17, 21), 256, 1, 0, 772);
    public static CipherSuite suite107 = new CipherSuite(StringDecoder.formatInts5(15666, 35, 126), 107, 7, 3, StringDecoder.formatInts5(15701, 3, 59), 256, 1, 12, 771);
    public static CipherSuite suite106 = new CipherSuite(StringDecoder.formatInts5(15704, 35, 76), 106, 5, 3, StringDecoder.formatInts5(15739, 3, 89), 256, 1, 12, 771);
    public static CipherSuite suite57 = new CipherSuite(StringDecoder.formatInts5(15742, 32, 48), 57, 7, 2, StringDecoder.formatInts5(15774, 3, 30), 256, 1, 12);
    public static CipherSuite suite56 = new CipherSuite(StringDecoder.formatInts5(15777, 32, 97), 56, 5, 2, StringDecoder.formatInts5(15809, 3, 74), 256, 1, 12);
    public static CipherSuite suite103 = new CipherSuite(StringDecoder.formatInts5(15812, 35, 21), 103, 7, 3, StringDecoder.formatInts5(15847, 3, 104), 128, 1, 12, 771);
    public static CipherSuite suite64 = new CipherSuite(StringDecoder.formatInts5(15850, 35, 72), 64, 5, 3, StringDecoder.formatInts5(15885, 3, 119), 128, 1, 12, 771);
    public static CipherSuite suite51 = new CipherSuite(StringDecoder.formatInts5(15888, 32, 44), 51, 7, 2, StringDecoder.formatInts5(15920, 3, 72), 128, 1, 12);
    public static CipherSuite suite50 = new CipherSuite(StringDecoder.formatInts5(15923, 32, 57), 50, 5, 2, StringDecoder.formatInts5(15955, 3, 11), 128, 1, 12);
    public static CipherSuite suite22 = new CipherSuite(StringDecoder.formatInts5(15958, 33, 98), 22, 7, 2, StringDecoder.formatInts5(15991, 4, 13), 192, 1, 12);
    public static CipherSuite suite19 = new CipherSuite(StringDecoder.formatInts5(15995, 33, 109), 19, 5, 2, StringDecoder.formatInts5(16028, 4, 16), 192, 1, 12);
    public static CipherSuite suite21 = new CipherSuite(StringDecoder.formatInts5(16032, 28, 108), 21, 7, 2, StringDecoder.formatInts5(16060, 3, 46), 64, 1, 12);
    public static CipherSuite suite18 = new CipherSuite(StringDecoder.formatInts5(16063, 28, 72), 18, 5, 2, StringDecoder.formatInts5(16091, 3, 70), 64, 1, 12);
    public static CipherSuite suite17 = new CipherSuite(StringDecoder.formatInts5(16094, 37, 101), 17, 6, 2, StringDecoder.formatInts5(16131, 3, 28), 40, 1, 12);
    public static CipherSuite suite20 = new CipherSuite(StringDecoder.formatInts5(16134, 37, 31), 20, 8, 2, StringDecoder.formatInts5(16171, 3, 22), 40, 1, 12);
    public static CipherSuite suite61 = new CipherSuite(StringDecoder.formatInts5(16174, 31, 83), 61, 1, 3, StringDecoder.formatInts5(16205, 3, 7), 256, 1, 12, 771);
    public static CipherSuite suite109 = new CipherSuite(StringDecoder.formatInts5(16208, 35, 18), 109, 9, 3, StringDecoder.formatInts5(16243, 3, 78), 256, 1, 12, 771);
    public static CipherSuite suite53 = new CipherSuite(StringDecoder.formatInts5(16246, 28, 94), 53, 1, 2, StringDecoder.formatInts5(16274, 3, 9), 256, 1, 12);
    public static CipherSuite suite58 = new CipherSuite(StringDecoder.formatInts5(16277, 32, 15), 58, 9, 2, StringDecoder.formatInts5(16309, 3, 92), 256, 1, 12);
    public static CipherSuite suite60 = new CipherSuite(StringDecoder.formatInts5(16312, 31, 30), 60, 1, 3, StringDecoder.formatInts5(16343, 3, 54), 128, 1, 12, 771);
    public static CipherSuite suite108 = new CipherSuite(StringDecoder.formatInts5(16346, 35, 90), 108, 9, 3, StringDecoder.formatInts5(16381, 3, 60), 128, 1, 12, 771);
    public static CipherSuite suite47 = new CipherSuite(StringDecoder.formatInts5(16384, 28, 76), 47, 1, 2, StringDecoder.formatInts5(16412, 3, 22), 128, 1, 12);
    public static CipherSuite suite52 = new CipherSuite(StringDecoder.formatInts5(16415, 32, 30), 52, 9, 2, StringDecoder.formatInts5(16447, 3, 24), 128, 1, 12);
    public static CipherSuite suite10 = new CipherSuite(StringDecoder.formatInts5(16450, 29, 119), 10, 1, 2, StringDecoder.formatInts5(16479, 4, 46), 192, 1, 12);
    public static CipherSuite suite27 = new CipherSuite(StringDecoder.formatInts5(16483, 33, 16), 27, 9, 2, StringDecoder.formatInts5(16516, 4, 56), 192, 1, 12);
    public static CipherSuite suite9 = new CipherSuite(StringDecoder.formatInts5(16520, 24, 52), 9, 1, 2, StringDecoder.formatInts5(16544, 3, 27), 64, 1, 12);
    public static CipherSuite suite26 = new CipherSuite(StringDecoder.formatInts5(16547, 28, 4), 26, 9, 2, StringDecoder.formatInts5(16575, 3, 122), 64, 1, 12);
    public static CipherSuite suite8 = new CipherSuite(StringDecoder.formatInts5(16578, 33, 39), 8, 2, 2, StringDecoder.formatInts5(16611, 3, 95), 40, 1, 12);
    public static CipherSuite suite25 = new CipherSuite(StringDecoder.formatInts5(16614, 37, 36), 25, 10, 2, StringDecoder.formatInts5(16651, 3, 18), 40, 1, 12);
    public static CipherSuite suite4 = new CipherSuite(StringDecoder.formatInts5(16654, 24, 19), 4, 1, 1, StringDecoder.formatInts5(16678, 3, 3), 128, 1, 12);
    public static CipherSuite suite5 = new CipherSuite(StringDecoder.formatInts5(16681, 24, 4), 5, 1, 2, StringDecoder.formatInts5(16705, 3, 0), 128, 1, 12);
    public static CipherSuite suite24 = new CipherSuite(StringDecoder.formatInts5(16708, 28, 95), 24, 9, 1, StringDecoder.formatInts5(16736, 3, 60), 128, 1, 12);
    public static CipherSuite suite156 = new CipherSuite(StringDecoder.formatInts5(16739, 31, 118), 156, 1, 3, StringDecoder.formatInts5(16770, 7, 74), 128, 1, 12, 771);
    public static CipherSuite suite157 = new CipherSuite(StringDecoder.formatInts5(16777, 31, 64), 157, 1, 4, StringDecoder.formatInts5(16808, 7, 5), 256, 2, 12, 771);
    public static CipherSuite suite158 = new CipherSuite(StringDecoder.formatInts5(16815, 35, 27), 158, 7, 3, StringDecoder.formatInts5(16850, 7, 116), 128, 1, 12, 771);
    public static CipherSuite suite159 = new CipherSuite(StringDecoder.formatInts5(16857, 35, 111), 159, 7, 4, StringDecoder.formatInts5(16892, 7, 30), 256, 2, 12, 771);
    public static CipherSuite suite160 = new CipherSuite(StringDecoder.formatInts5(16899, 34, 110), 160, 4, 3, StringDecoder.formatInts5(16933, 7, 2), 128, 1, 12, 771);
    public static CipherSuite suite161 = new CipherSuite(StringDecoder.formatInts5(16940, 34, 104), 161, 4, 4, StringDecoder.formatInts5(16974, 7, 6), 256, 2, 12, 771);
    public static CipherSuite suite162 = new CipherSuite(StringDecoder.formatInts5(16981, 35, 84), 162, 5, 3, StringDecoder.formatInts5(17016, 7, 18), 128, 1, 12, 771);
    public static CipherSuite suite163 = new CipherSuite(StringDecoder.formatInts5(17023, 35, 38), 163, 5, 4, StringDecoder.formatInts5(17058, 7, 88), 256, 2, 12, 771);
    public static CipherSuite suite164 = new CipherSuite(StringDecoder.formatInts5(17065, 34, 16), 164, 3, 3, StringDecoder.formatInts5(17099, 7, 72), 128, 1, 12, 771);
    public static CipherSuite suite165 = new CipherSuite(StringDecoder.formatInts5(17106, 34, 9), 165, 3, 4, StringDecoder.formatInts5(17140, 7, 32), 256, 2, 12, 771);
    public static CipherSuite suite166 = new CipherSuite(StringDecoder.formatInts5(17147, 35, 79), 166, 9, 3, StringDecoder.formatInts5(17182, 7, 17), 128, 1, 12, 771);
    public static CipherSuite suite167 = new CipherSuite(StringDecoder.formatInts5(17189, 35, 119), 167, 9, 4, StringDecoder.formatInts5(17224, 7, 23), 256, 2, 12, 771);
    public static CipherSuite suite49155 = new CipherSuite(StringDecoder.formatInts5(17231, 36, 21), 49155, 13, 2, StringDecoder.formatInts5(17267, 4, 47), 192, 1, 12,
	    769);
    public static CipherSuite suite49156 = new CipherSuite(StringDecoder.formatInts5(17271, 35, 34), 49156, 13, 2, StringDecoder.formatInts5(17306, 3, 33), 128, 1, 12,
	    769);
    public static CipherSuite suite49157 = new CipherSuite(StringDecoder.formatInts5(17309, 35, 113), 49157, 13, 2, StringDecoder.formatInts5(17344, 3, 61), 256, 1, 12,
	    769);
    public static CipherSuite suite49160 = new CipherSuite(StringDecoder.formatInts5(17347, 37, 18), 49160, 11, 2, StringDecoder.formatInts5(17384, 4, 125), 192, 1, 12,
	    769);
    public static CipherSuite suite49161 = new CipherSuite(StringDecoder.formatInts5(17388, 36, 7), 49161, 11, 2, StringDecoder.formatInts5(17424, 3, 124), 128, 1, 12,
	    769);
    public static CipherSuite suite49162 = new CipherSuite(StringDecoder.formatInts5(17427, 36, 61), 49162, 11, 2, StringDecoder.formatInts5(17463, 3, 6), 256, 1, 12, 769);
    public static CipherSuite suite49165 = new CipherSuite(StringDecoder.formatInts5(17466, 34, 41), 49165, 14, 2, StringDecoder.formatInts5(17500, 4, 85), 192, 1, 12,
	    769);
    public static CipherSuite suite49166 = new CipherSuite(StringDecoder.formatInts5(17504, 33, 113), 49166, 14, 2, StringDecoder.formatInts5(17537, 3, 124), 128, 1, 12,
	    769);
    public static CipherSuite suite49167 = new CipherSuite(StringDecoder.formatInts5(17540, 33, 74), 49167, 14, 2, StringDecoder.formatInts5(17573, 3, 111), 256, 1, 12,
	    769);
    public static CipherSuite suite49170 = new CipherSuite(StringDecoder.formatInts5(17576, 35, 75), 49170, 12, 2, StringDecoder.formatInts5(17611, 4, 42), 192, 1, 12,
	    769);
    public static CipherSuite suite49171 = new CipherSuite(StringDecoder.formatInts5(17615, 34, 104), 49171, 12, 2, StringDecoder.formatInts5(17649, 3, 85), 128, 1, 12,
	    769);
    public static CipherSuite suite49172 = new CipherSuite(StringDecoder.formatInts5(17652, 34, 69), 49172, 12, 2, StringDecoder.formatInts5(17686, 3, 19), 256, 1, 12,
	    769);
    public static CipherSuite suite49175 = new CipherSuite(StringDecoder.formatInts5(17689, 35, 33), 49175, 15, 2, StringDecoder.formatInts5(17724, 4, 2), 192, 1, 12, 769);
    public static CipherSuite suite49176 = new CipherSuite(StringDecoder.formatInts5(17728, 34, 89), 49176, 15, 2, StringDecoder.formatInts5(17762, 3, 118), 128, 1, 12,
	    769);
    public static CipherSuite suite49177 = new CipherSuite(StringDecoder.formatInts5(17765, 34, 37), 49177, 15, 2, StringDecoder.formatInts5(17799, 3, 63), 256, 1, 12, 769);
    public static CipherSuite suite49187 = new CipherSuite(StringDecoder.formatInts5(17802, 39, 60), 49187, 11, 3, StringDecoder.formatInts5(17841, 3, 1), 128, 1, 12, 771);
    public static CipherSuite suite49188 = new CipherSuite(StringDecoder.formatInts5(17844, 39, 118), 49188, 11, 4, StringDecoder.formatInts5(17883, 3, 82), 256, 2, 12,
	    771);
    public static CipherSuite suite49189 = new CipherSuite(StringDecoder.formatInts5(17886, 38, 73), 49189, 13, 3, StringDecoder.formatInts5(17924, 3, 71), 128, 1, 12,
	    771);
    public static CipherSuite suite49190 = new CipherSuite(StringDecoder.formatInts5(17927, 38, 32), 49190, 13, 4, StringDecoder.formatInts5(17965, 3, 82), 256, 2, 12,
	    771);
    public static CipherSuite suite49191 = new CipherSuite(StringDecoder.formatInts5(17968, 37, 10), 49191, 12, 3, StringDecoder.formatInts5(18005, 3, 20), 128, 1, 12,
	    771);
    public static CipherSuite suite49192 = new CipherSuite(StringDecoder.formatInts5(18008, 37, 49), 49192, 12, 4, StringDecoder.formatInts5(18045, 3, 127), 256, 2, 12,
	    771);
    public static CipherSuite suite49193 = new CipherSuite(StringDecoder.formatInts5(18048, 36, 72), 49193, 14, 3, StringDecoder.formatInts5(18084, 3, 80), 128, 1, 12,
	    771);
    public static CipherSuite suite49194 = new CipherSuite(StringDecoder.formatInts5(18087, 36, 118), 49194, 14, 4, StringDecoder.formatInts5(18123, 3, 19), 256, 2, 12,
	    771);
    public static CipherSuite suite49195 = new CipherSuite(StringDecoder.formatInts5(18126, 39, 79), 49195, 11, 3, StringDecoder.formatInts5(18165, 7, 96), 128, 1, 12, 771);
    public static CipherSuite suite49196 = new CipherSuite(StringDecoder.formatInts5(18172, 39, 0), 49196, 11, 4, StringDecoder.formatInts5(18211, 7, 33), 256, 2, 12, 771);
    public static CipherSuite suite49197 = new CipherSuite(StringDecoder.formatInts5(18218, 38, 6), 49197, 13, 3, StringDecoder.formatInts5(18256, 7, 65), 128, 1, 12, 771);
    public static CipherSuite suite49198 = new CipherSuite(StringDecoder.formatInts5(18263, 38, 2), 49198, 13, 4, StringDecoder.formatInts5(18301, 7, 29), 256, 2, 12, 771);
    public static CipherSuite suite49199 = new CipherSuite(StringDecoder.formatInts5(18308, 37, 70), 49199, 12, 3, StringDecoder.formatInts5(18345, 7, 44), 128, 1, 12,
	    771);
    public static CipherSuite suite49200 = new CipherSuite(StringDecoder.formatInts5(18352, 37, 113), 49200, 12, 4, StringDecoder.formatInts5(18389, 7, 21), 256, 2, 12,
	    771);
    public static CipherSuite suite49201 = new CipherSuite(StringDecoder.formatInts5(18396, 36, 36), 49201, 14, 3, StringDecoder.formatInts5(18432, 7, 45), 128, 1, 12,
	    771);
    public static CipherSuite suite49202;

    public byte[] secret;
    public BlockCipher cipher;
    public Cipher cipherState;
    public CipherContext engine;
    public BlockCipher decoder;
    public byte[] key;
    public String cipherName;
    public int id;
    public int keyExchange;
    public int macAlgorithm;
    public int keyBits;
    public int prfAlgorithm;
    public String jcaName;
    public int verifyDataLength;
    public int minVersion;

    static {
	suite49202 = new CipherSuite(StringDecoder.formatInts5(18439, 36, 40), 49202, 14, 4, StringDecoder.formatInts5(18475, 7, 34), 256, 2, 12, 771);
	CipherSuite c[] = new CipherSuite[] { aes256Suite, chacha20Suite, aes128Suite, suite49196, suite49195, suite49199, suite49200, suite49198, suite157, suite156, suite49197, suite163, suite159, suite49202, suite49201, suite158, suite162, suite160,
		suite161, suite164, suite165, suite49188, suite49187, suite49190, suite106, suite61, suite49192, suite49194, suite107, suite103, suite49191, suite60, suite49189, suite49193, suite64, suite53, suite49162, suite49172, suite49157,
		suite57, suite49167, suite56, suite47, suite49171, suite49161, suite49156, suite49166, suite51, suite50, suite49160, suite49170, suite49155, suite49165, suite22, suite19, suite10, suite9, suite21, suite18, suite4,
		suite5, suite17, suite20, suite8, suite167, suite166, suite109, suite49177, suite58, suite108, suite49176, suite52, suite49175, suite27, suite26, suite25, suite24 };
	allSuites.clear();
	suitesById.clear();
	for (int i = 0; i < c.length; i++) {
	    HashtableHelper.put(suitesById, new Integer(c[i].getBlockSize2()), c[i]);
	    if (((c[i].getBlockSize2() & 0xff0000) == 0) && !c[i].isStreamType())
		allSuites.add(c[i]);
	}
    }

    public CipherSuite(String cipherName, int id, int keyExchange, int macAlgorithm, String jcaName, int keyBits, int prfAlgorithm, int verifyDataLength) {
	// 768 is 0x0300 (SSL 3.0)
	this(cipherName, id, keyExchange, macAlgorithm, jcaName, keyBits, prfAlgorithm, verifyDataLength, 768);
    }
}
