/*
 * Keeps a registry of cipher suite descriptions, each holding a display name, numeric id,
 * authentication and bulk type codes, key length in bytes and a minimum protocol version, and uses
 * it both to negotiate a suite and to run that suite's encryption. Class initialization builds an
 * id-to-name table for display and constructs the suite objects. A static block then registers a
 * fixed, ordered list of them in suitesById by id, and in allSuites in that order, leaving out
 * stream types. filterSuiteIds and getIdByName turn configured names into ids, and selectSuite
 * walks offered ids against the server key and offered curves to choose one. On an instance,
 * updateAad prepares the lazily created cipher objects that encrypt and decrypt then use through
 * engine, and the static PRF helpers build a labelled seed and iterate the suite's MAC to expand a
 * secret.
 */
package app.text;

import java.util.Hashtable;
import java.util.Vector;

public class CipherSuite {
    /**
     * Keyed by Integer ids taken from getBlockSize2, which equals id. selectSuite looks up each
     * offered id here, so only suites placed in the static block's array can ever be selected.
     */
    public static Hashtable suitesById = new Hashtable();
    /**
     * Holds the registered suites in the static block's array order, minus stream types.
     * getIdByName and filterSuiteIds scan it from the front, so this order decides which suite
     * wins a name match and the order of ids that a "*" filter returns.
     */
    public static Vector allSuites = new Vector();
    /**
     * Filled once during class initialization from buildNameTable and read by lookup. It is
     * separate from suitesById and also names ids that have no CipherSuite object.
     */
    public static Hashtable<Integer, String> lookupTable = buildNameTable();
    /**
     * Filled by buildSuiteVector and tested with Vector.contains, so an entry matches only when it
     * equals the tested string exactly: getIdByName tests the uppercased name, while
     * filterSuiteIds tests cipherName as stored.
     */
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
    /**
     * The argument order is name, id, key exchange, MAC algorithm, JCA name, key bits, PRF, verify
     * length, minimum version, and the constructor also stores the third, fourth, seventh and
     * eighth as authType, bulkType, macLength and ivLength. The first argument, 15563, continues
     * the chain from buildNameTable (15532 + 31). Within each suite the second call starts where
     * the first ends, 15563 + 22 = 15585, and the next field's name starts at 15585 + 7 = 15592.
     */
    public static CipherSuite aes128Suite = new CipherSuite(StringDecoder.formatInts5(15563, 22, 29), 4865, 0, 3, StringDecoder.formatInts5(15585, 7, 112), 128, 1, 0, 772);
    /**
     * Key bits 256 are stored as 32 bytes. Id 4866 is one of the three ids for which
     * computeByteSize returns a fixed 12.
     */
    public static CipherSuite aes256Suite = new CipherSuite(StringDecoder.formatInts5(15592, 22, 98), 4866, 0, 4, StringDecoder.formatInts5(15614, 7, 88), 256, 2, 0, 772);
    public static CipherSuite chacha20Suite = new CipherSuite(StringDecoder.formatInts5(15621, 28, 24), 4867, 0, 3, StringDecoder.formatInts5(15649, 17, 21), 256, 1, 0, 772);
    /**
     * Minimum version 771 is 0x0303, so filterSuiteIds drops this suite whenever protoVersion is
     * below 771.
     */
    public static CipherSuite suite107 = new CipherSuite(StringDecoder.formatInts5(15666, 35, 126), 107, 7, 3, StringDecoder.formatInts5(15701, 3, 59), 256, 1, 12, 771);
    public static CipherSuite suite106 = new CipherSuite(StringDecoder.formatInts5(15704, 35, 76), 106, 5, 3, StringDecoder.formatInts5(15739, 3, 89), 256, 1, 12, 771);
    /**
     * This call has no ninth argument, so the eight-argument constructor gives it minVersion 768,
     * which passes the version check for any protoVersion of 768 or more.
     */
    public static CipherSuite suite57 = new CipherSuite(StringDecoder.formatInts5(15742, 32, 48), 57, 7, 2, StringDecoder.formatInts5(15774, 3, 30), 256, 1, 12);
    public static CipherSuite suite56 = new CipherSuite(StringDecoder.formatInts5(15777, 32, 97), 56, 5, 2, StringDecoder.formatInts5(15809, 3, 74), 256, 1, 12);
    /**
     * Same key exchange and MAC codes as suite107 but with 128 bits, stored as 16 bytes.
     */
    public static CipherSuite suite103 = new CipherSuite(StringDecoder.formatInts5(15812, 35, 21), 103, 7, 3, StringDecoder.formatInts5(15847, 3, 104), 128, 1, 12, 771);
    public static CipherSuite suite64 = new CipherSuite(StringDecoder.formatInts5(15850, 35, 72), 64, 5, 3, StringDecoder.formatInts5(15885, 3, 119), 128, 1, 12, 771);
    public static CipherSuite suite51 = new CipherSuite(StringDecoder.formatInts5(15888, 32, 44), 51, 7, 2, StringDecoder.formatInts5(15920, 3, 72), 128, 1, 12);
    public static CipherSuite suite50 = new CipherSuite(StringDecoder.formatInts5(15923, 32, 57), 50, 5, 2, StringDecoder.formatInts5(15955, 3, 11), 128, 1, 12);
    public static CipherSuite suite22 = new CipherSuite(StringDecoder.formatInts5(15958, 33, 98), 22, 7, 2, StringDecoder.formatInts5(15991, 4, 13), 192, 1, 12);
    public static CipherSuite suite19 = new CipherSuite(StringDecoder.formatInts5(15995, 33, 109), 19, 5, 2, StringDecoder.formatInts5(16028, 4, 16), 192, 1, 12);
    public static CipherSuite suite21 = new CipherSuite(StringDecoder.formatInts5(16032, 28, 108), 21, 7, 2, StringDecoder.formatInts5(16060, 3, 46), 64, 1, 12);
    public static CipherSuite suite18 = new CipherSuite(StringDecoder.formatInts5(16063, 28, 72), 18, 5, 2, StringDecoder.formatInts5(16091, 3, 70), 64, 1, 12);
    /**
     * Key bits 40 give keyBits 40 / 8 = 5 bytes.
     */
    public static CipherSuite suite17 = new CipherSuite(StringDecoder.formatInts5(16094, 37, 101), 17, 6, 2, StringDecoder.formatInts5(16131, 3, 28), 40, 1, 12);
    public static CipherSuite suite20 = new CipherSuite(StringDecoder.formatInts5(16134, 37, 31), 20, 8, 2, StringDecoder.formatInts5(16171, 3, 22), 40, 1, 12);
    /**
     * authType 1 is a block type, so a server with key type 1 can choose this suite in
     * selectSuite.
     */
    public static CipherSuite suite61 = new CipherSuite(StringDecoder.formatInts5(16174, 31, 83), 61, 1, 3, StringDecoder.formatInts5(16205, 3, 7), 256, 1, 12, 771);
    public static CipherSuite suite109 = new CipherSuite(StringDecoder.formatInts5(16208, 35, 18), 109, 9, 3, StringDecoder.formatInts5(16243, 3, 78), 256, 1, 12, 771);
    public static CipherSuite suite53 = new CipherSuite(StringDecoder.formatInts5(16246, 28, 94), 53, 1, 2, StringDecoder.formatInts5(16274, 3, 9), 256, 1, 12);
    public static CipherSuite suite58 = new CipherSuite(StringDecoder.formatInts5(16277, 32, 15), 58, 9, 2, StringDecoder.formatInts5(16309, 3, 92), 256, 1, 12);
    public static CipherSuite suite60 = new CipherSuite(StringDecoder.formatInts5(16312, 31, 30), 60, 1, 3, StringDecoder.formatInts5(16343, 3, 54), 128, 1, 12, 771);
    public static CipherSuite suite108 = new CipherSuite(StringDecoder.formatInts5(16346, 35, 90), 108, 9, 3, StringDecoder.formatInts5(16381, 3, 60), 128, 1, 12, 771);
    public static CipherSuite suite47 = new CipherSuite(StringDecoder.formatInts5(16384, 28, 76), 47, 1, 2, StringDecoder.formatInts5(16412, 3, 22), 128, 1, 12);
    public static CipherSuite suite52 = new CipherSuite(StringDecoder.formatInts5(16415, 32, 30), 52, 9, 2, StringDecoder.formatInts5(16447, 3, 24), 128, 1, 12);
    /**
     * 192 bits are stored as 24 bytes.
     */
    public static CipherSuite suite10 = new CipherSuite(StringDecoder.formatInts5(16450, 29, 119), 10, 1, 2, StringDecoder.formatInts5(16479, 4, 46), 192, 1, 12);
    public static CipherSuite suite27 = new CipherSuite(StringDecoder.formatInts5(16483, 33, 16), 27, 9, 2, StringDecoder.formatInts5(16516, 4, 56), 192, 1, 12);
    public static CipherSuite suite9 = new CipherSuite(StringDecoder.formatInts5(16520, 24, 52), 9, 1, 2, StringDecoder.formatInts5(16544, 3, 27), 64, 1, 12);
    public static CipherSuite suite26 = new CipherSuite(StringDecoder.formatInts5(16547, 28, 4), 26, 9, 2, StringDecoder.formatInts5(16575, 3, 122), 64, 1, 12);
    /**
     * authType 2 is a block type, and its 40 bits give 5 bytes.
     */
    public static CipherSuite suite8 = new CipherSuite(StringDecoder.formatInts5(16578, 33, 39), 8, 2, 2, StringDecoder.formatInts5(16611, 3, 95), 40, 1, 12);
    public static CipherSuite suite25 = new CipherSuite(StringDecoder.formatInts5(16614, 37, 36), 25, 10, 2, StringDecoder.formatInts5(16651, 3, 18), 40, 1, 12);
    public static CipherSuite suite4 = new CipherSuite(StringDecoder.formatInts5(16654, 24, 19), 4, 1, 1, StringDecoder.formatInts5(16678, 3, 3), 128, 1, 12);
    public static CipherSuite suite5 = new CipherSuite(StringDecoder.formatInts5(16681, 24, 4), 5, 1, 2, StringDecoder.formatInts5(16705, 3, 0), 128, 1, 12);
    public static CipherSuite suite24 = new CipherSuite(StringDecoder.formatInts5(16708, 28, 95), 24, 9, 1, StringDecoder.formatInts5(16736, 3, 60), 128, 1, 12);
    /**
     * bulkType 3 with 128 bits. It sits next to suite157, which has bulkType 4 and 256 bits, and
     * the pair also differs in PRF code, 1 against 2.
     */
    public static CipherSuite suite156 = new CipherSuite(StringDecoder.formatInts5(16739, 31, 118), 156, 1, 3, StringDecoder.formatInts5(16770, 7, 74), 128, 1, 12, 771);
    public static CipherSuite suite157 = new CipherSuite(StringDecoder.formatInts5(16777, 31, 64), 157, 1, 4, StringDecoder.formatInts5(16808, 7, 5), 256, 2, 12, 771);
    /**
     * authType 7 is a block type, so this suite passes the key type 1 check.
     */
    public static CipherSuite suite158 = new CipherSuite(StringDecoder.formatInts5(16815, 35, 27), 158, 7, 3, StringDecoder.formatInts5(16850, 7, 116), 128, 1, 12, 771);
    public static CipherSuite suite159 = new CipherSuite(StringDecoder.formatInts5(16857, 35, 111), 159, 7, 4, StringDecoder.formatInts5(16892, 7, 30), 256, 2, 12, 771);
    /**
     * authType 4 is also a block type.
     */
    public static CipherSuite suite160 = new CipherSuite(StringDecoder.formatInts5(16899, 34, 110), 160, 4, 3, StringDecoder.formatInts5(16933, 7, 2), 128, 1, 12, 771);
    public static CipherSuite suite161 = new CipherSuite(StringDecoder.formatInts5(16940, 34, 104), 161, 4, 4, StringDecoder.formatInts5(16974, 7, 6), 256, 2, 12, 771);
    public static CipherSuite suite162 = new CipherSuite(StringDecoder.formatInts5(16981, 35, 84), 162, 5, 3, StringDecoder.formatInts5(17016, 7, 18), 128, 1, 12, 771);
    public static CipherSuite suite163 = new CipherSuite(StringDecoder.formatInts5(17023, 35, 38), 163, 5, 4, StringDecoder.formatInts5(17058, 7, 88), 256, 2, 12, 771);
    /**
     * authType 3 is not a block type, but it is one of the codes that key type 2 accepts in
     * selectSuite.
     */
    public static CipherSuite suite164 = new CipherSuite(StringDecoder.formatInts5(17065, 34, 16), 164, 3, 3, StringDecoder.formatInts5(17099, 7, 72), 128, 1, 12, 771);
    public static CipherSuite suite165 = new CipherSuite(StringDecoder.formatInts5(17106, 34, 9), 165, 3, 4, StringDecoder.formatInts5(17140, 7, 32), 256, 2, 12, 771);
    public static CipherSuite suite166 = new CipherSuite(StringDecoder.formatInts5(17147, 35, 79), 166, 9, 3, StringDecoder.formatInts5(17182, 7, 17), 128, 1, 12, 771);
    public static CipherSuite suite167 = new CipherSuite(StringDecoder.formatInts5(17189, 35, 119), 167, 9, 4, StringDecoder.formatInts5(17224, 7, 23), 256, 2, 12, 771);
    /**
     * Ids from 49153 up, such as this 49155, fall in isEccSuite's ranges. Minimum version 769 is
     * 0x0301.
     */
    public static CipherSuite suite49155 = new CipherSuite(StringDecoder.formatInts5(17231, 36, 21), 49155, 13, 2, StringDecoder.formatInts5(17267, 4, 47), 192, 1, 12,
	    769);
    public static CipherSuite suite49156 = new CipherSuite(StringDecoder.formatInts5(17271, 35, 34), 49156, 13, 2, StringDecoder.formatInts5(17306, 3, 33), 128, 1, 12,
	    769);
    public static CipherSuite suite49157 = new CipherSuite(StringDecoder.formatInts5(17309, 35, 113), 49157, 13, 2, StringDecoder.formatInts5(17344, 3, 61), 256, 1, 12,
	    769);
    /**
     * authType 11 makes isWide true. Minimum version 769 keeps the suite through filterSuiteIds
     * for any protoVersion of 769 or more, unless the 12288 rule applies.
     */
    public static CipherSuite suite49160 = new CipherSuite(StringDecoder.formatInts5(17347, 37, 18), 49160, 11, 2, StringDecoder.formatInts5(17384, 4, 125), 192, 1, 12,
	    769);
    public static CipherSuite suite49161 = new CipherSuite(StringDecoder.formatInts5(17388, 36, 7), 49161, 11, 2, StringDecoder.formatInts5(17424, 3, 124), 128, 1, 12,
	    769);
    public static CipherSuite suite49162 = new CipherSuite(StringDecoder.formatInts5(17427, 36, 61), 49162, 11, 2, StringDecoder.formatInts5(17463, 3, 6), 256, 1, 12, 769);
    /**
     * authType 14 is an AEAD type, so for key types 3 and 4 selectSuite also needs allSingle
     * before it accepts this suite.
     */
    public static CipherSuite suite49165 = new CipherSuite(StringDecoder.formatInts5(17466, 34, 41), 49165, 14, 2, StringDecoder.formatInts5(17500, 4, 85), 192, 1, 12,
	    769);
    public static CipherSuite suite49166 = new CipherSuite(StringDecoder.formatInts5(17504, 33, 113), 49166, 14, 2, StringDecoder.formatInts5(17537, 3, 124), 128, 1, 12,
	    769);
    public static CipherSuite suite49167 = new CipherSuite(StringDecoder.formatInts5(17540, 33, 74), 49167, 14, 2, StringDecoder.formatInts5(17573, 3, 111), 256, 1, 12,
	    769);
    /**
     * authType 12 is a block type but not wide, so with key types 3 and 4 it is rejected unless
     * isPreferred accepts it earlier.
     */
    public static CipherSuite suite49170 = new CipherSuite(StringDecoder.formatInts5(17576, 35, 75), 49170, 12, 2, StringDecoder.formatInts5(17611, 4, 42), 192, 1, 12,
	    769);
    public static CipherSuite suite49171 = new CipherSuite(StringDecoder.formatInts5(17615, 34, 104), 49171, 12, 2, StringDecoder.formatInts5(17649, 3, 85), 128, 1, 12,
	    769);
    public static CipherSuite suite49172 = new CipherSuite(StringDecoder.formatInts5(17652, 34, 69), 49172, 12, 2, StringDecoder.formatInts5(17686, 3, 19), 256, 1, 12,
	    769);
    /**
     * authType 15 is the third AEAD code.
     */
    public static CipherSuite suite49175 = new CipherSuite(StringDecoder.formatInts5(17689, 35, 33), 49175, 15, 2, StringDecoder.formatInts5(17724, 4, 2), 192, 1, 12, 769);
    public static CipherSuite suite49176 = new CipherSuite(StringDecoder.formatInts5(17728, 34, 89), 49176, 15, 2, StringDecoder.formatInts5(17762, 3, 118), 128, 1, 12,
	    769);
    public static CipherSuite suite49177 = new CipherSuite(StringDecoder.formatInts5(17765, 34, 37), 49177, 15, 2, StringDecoder.formatInts5(17799, 3, 63), 256, 1, 12, 769);
    /**
     * authType 11 makes isWide true without being an AEAD type. selectSuite can therefore accept
     * it for key types 3 and 4 even when the offered curves lack the server key's curve.
     */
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
    /**
     * authType 13 is an AEAD type, so for key types 3 and 4 selectSuite accepts this suite only
     * when allSingle is true.
     */
    public static CipherSuite suite49197 = new CipherSuite(StringDecoder.formatInts5(18218, 38, 6), 49197, 13, 3, StringDecoder.formatInts5(18256, 7, 65), 128, 1, 12, 771);
    public static CipherSuite suite49198 = new CipherSuite(StringDecoder.formatInts5(18263, 38, 2), 49198, 13, 4, StringDecoder.formatInts5(18301, 7, 29), 256, 2, 12, 771);
    public static CipherSuite suite49199 = new CipherSuite(StringDecoder.formatInts5(18308, 37, 70), 49199, 12, 3, StringDecoder.formatInts5(18345, 7, 44), 128, 1, 12,
	    771);
    public static CipherSuite suite49200 = new CipherSuite(StringDecoder.formatInts5(18352, 37, 113), 49200, 12, 4, StringDecoder.formatInts5(18389, 7, 21), 256, 2, 12,
	    771);
    /**
     * Together with suite49202, this run ends at the top of isEccSuite's second range.
     */
    public static CipherSuite suite49201 = new CipherSuite(StringDecoder.formatInts5(18396, 36, 36), 49201, 14, 3, StringDecoder.formatInts5(18432, 7, 45), 128, 1, 12,
	    771);
    /**
     * Declared without an initializer. The static block assigns it before building the array,
     * since a null element there would make getBlockSize2 throw during class initialization.
     */
    public static CipherSuite suite49202;

    public byte[] secret;
    /**
     * Created lazily through engine.createEncryptor, by decrypt or by updateAad when additional
     * data is given, then reused for later calls on this object.
     */
    public BlockCipher cipher;
    public Cipher cipherState;
    /**
     * No constructor sets this. It must be assigned before encrypt or decrypt first create their
     * objects, and before computeByteSize runs on ids other than 4865 to 4867. Whether it is an
     * AeadContext picks the AEAD branch or the in-place branch in each method.
     */
    public CipherContext engine;
    /**
     * Created lazily through engine.createDecryptor, by encrypt or by updateAad without additional
     * data. encrypt pushes its data through this object.
     */
    public BlockCipher decoder;
    public byte[] key;
    public String cipherName;
    /**
     * Always equal to blockSize, since the constructor assigns both from one argument.
     * filterSuiteIds and getIdByName return this field, while suitesById is keyed by blockSize.
     */
    public int id;
    public int keyExchange;
    public int macAlgorithm;
    /**
     * Key length in bytes: the constructor divides the bit count by 8 and copy multiplies it back.
     */
    public int keyBits;
    public int prfAlgorithm;
    public String jcaName;
    public int verifyDataLength;
    /**
     * Compared against protocol version codes. 768 is the default, and 772 marks the suites that
     * selectSuite and filterSuiteIds treat as needing the newest version.
     */
    public int minVersion;

    static {
	// Assigned here rather than at its declaration, but still ahead of the array that lists it.
	// Its name arguments continue the chain from suite49201 (18432 + 7 = 18439).
	suite49202 = new CipherSuite(StringDecoder.formatInts5(18439, 36, 40), 49202, 14, 4, StringDecoder.formatInts5(18475, 7, 34), 256, 2, 12, 771);
	// Fixes the registration order. allSuites keeps it, so a "*" filter in filterSuiteIds returns
	// ids starting 4866, 4867, 4865. Suites declared further down the class, such as PRIMARY or
	// the TLS_ named fields, are not listed and so are never registered.
	CipherSuite c[] = new CipherSuite[] { aes256Suite, chacha20Suite, aes128Suite, suite49196, suite49195, suite49199, suite49200, suite49198, suite157, suite156, suite49197, suite163, suite159, suite49202, suite49201, suite158, suite162, suite160,
		suite161, suite164, suite165, suite49188, suite49187, suite49190, suite106, suite61, suite49192, suite49194, suite107, suite103, suite49191, suite60, suite49189, suite49193, suite64, suite53, suite49162, suite49172, suite49157,
		suite57, suite49167, suite56, suite47, suite49171, suite49161, suite49156, suite49166, suite51, suite50, suite49160, suite49170, suite49155, suite49165, suite22, suite19, suite10, suite9, suite21, suite18, suite4,
		suite5, suite17, suite20, suite8, suite167, suite166, suite109, suite49177, suite58, suite108, suite49176, suite52, suite49175, suite27, suite26, suite25, suite24 };
	// Clearing first leaves both containers holding exactly the suites from this array, whatever
	// they held before.
	allSuites.clear();
	suitesById.clear();
	for (int i = 0; i < c.length; i++) {
	    // The key is the suite id. Every id in the array is distinct, so no registration replaces
	    // another.
	    HashtableHelper.put(suitesById, new Integer(c[i].getBlockSize2()), c[i]);
	    // Every id in the array is below 0x10000, so the mask test passes for each one (for
	    // example 49202 & 0xff0000 = 0), and only isStreamType decides whether a suite joins
	    // allSuites. A stream suite can still be reached by id through suitesById.
	    if (((c[i].getBlockSize2() & 0xff0000) == 0) && !c[i].isStreamType())
		allSuites.add(c[i]);
	}
    }

    /**
     * Chained to the nine-argument constructor, so every field is set in one place.
     */
    public CipherSuite(String cipherName, int id, int keyExchange, int macAlgorithm, String jcaName, int keyBits, int prfAlgorithm, int verifyDataLength) {
	// 768 is 0x0300 (SSL 3.0)
	this(cipherName, id, keyExchange, macAlgorithm, jcaName, keyBits, prfAlgorithm, verifyDataLength, 768);
    }

    public CipherSuite(String cipherName, int id, int keyExchange, int macAlgorithm, String jcaName, int keyBits, int prfAlgorithm, int verifyDataLength, int minVersion) {
	// The methods below read id, keyExchange, macAlgorithm, prfAlgorithm and verifyDataLength as
	// blockSize, authType, bulkType, macLength and ivLength; keyBits is kept in bytes, as copy() and
	// getKeyBits() read it.
	this.cipherName = cipherName;
	// The chained assignment stores the same id in both fields. getBlockSize2 and the static
	// block's suitesById key read blockSize.
	this.id = blockSize = id;
	this.keyExchange = authType = keyExchange;
	this.macAlgorithm = bulkType = macAlgorithm;
	this.jcaName = jcaName;
	// Integer division turns 256 into 32, 192 into 24, 64 into 8 and 40 into 5. A bit count that
	// is not a multiple of 8 loses its remainder, and copy's keyBits * 8 would then not give back
	// the number passed in.
	this.keyBits = keyBits / 8;
	this.prfAlgorithm = macLength = prfAlgorithm;
	this.verifyDataLength = ivLength = verifyDataLength;
	this.minVersion = minVersion;
    }

    /**
     * Gives the display name for a suite id from lookupTable, or a fallback label when no usable
     * name is stored.
     */
    public static String lookup(int value) {
        // The int is autoboxed to Integer, which matches the table's Integer keys. An id the table
        // leaves out, such as 0x0047, yields null here.
        String suiteName = lookupTable.get(value);
        if (ByteUtil.isEmpty(suiteName)) {
            // No registered name: build a fallback label from the numeric value
            suiteName = StringDecoder2.decode("", 0, 9, 95) + value + "";
        }
        return suiteName;
    }

/**
 * An object holding the parameters of
 * a cipher suite.
 *
 */


    /**
     * Builds the table that maps numeric cipher suite ids to their names.
     */
    public static Hashtable buildNameTable() {
        // Each call builds a new table and nothing here keeps a reference to it, so every caller
        // gets its own copy and may change it without affecting other callers. Hashtable
        // synchronizes each single get and put, so one returned table can be shared between
        // threads for lookups. Each id is listed once below. Ids that are not listed, such as
        // 0x0047 through 0x005F, have no entry, and get returns null for them.
        Hashtable<Integer, String> table = new Hashtable<>();

        // Every call below follows one chain: its first argument equals the previous call's first
        // argument plus that call's second argument. For example, 676 + 30 = 706 on the next line,
        // and 706 + 30 = 736 on the one after. Changing the second argument of any entry, or
        // inserting, removing or reordering a line, leaves every later first argument out of step
        // with this chain.
        TableUtils.put(table, 0x0001, StringDecoder.formatInts5(676, 30, 83));

        // From 0x0001 through 0x0046 every id is present in ascending order with no gap, so lookup
        // finds a stored name for each of them.
        TableUtils.put(table, 0x0002, StringDecoder.formatInts5(706, 30, 25));

        TableUtils.put(table, 0x0003, StringDecoder.formatInts5(736, 39, 6));

        TableUtils.put(table, 0x0004, StringDecoder.formatInts5(775, 33, 98));

        TableUtils.put(table, 0x0005, StringDecoder.formatInts5(808, 33, 88));

        TableUtils.put(table, 0x0006, StringDecoder.formatInts5(841, 43, 72));

        TableUtils.put(table, 0x0007, StringDecoder.formatInts5(884, 34, 27));

        TableUtils.put(table, 0x0008, StringDecoder.formatInts5(918, 42, 1));

        TableUtils.put(table, 0x0009, StringDecoder.formatInts5(960, 33, 50));

        TableUtils.put(table, 0x000A, StringDecoder.formatInts5(993, 38, 8));

        TableUtils.put(table, 0x000B, StringDecoder.formatInts5(1031, 45, 40));

        TableUtils.put(table, 0x000C, StringDecoder.formatInts5(1076, 36, 120));

        TableUtils.put(table, 0x000D, StringDecoder.formatInts5(1112, 41, 123));

        TableUtils.put(table, 0x000E, StringDecoder.formatInts5(1153, 45, 42));

        TableUtils.put(table, 0x000F, StringDecoder.formatInts5(1198, 36, 106));

        TableUtils.put(table, 0x0010, StringDecoder.formatInts5(1234, 41, 21));

        TableUtils.put(table, 0x0011, StringDecoder.formatInts5(1275, 46, 31));

        TableUtils.put(table, 0x0012, StringDecoder.formatInts5(1321, 37, 10));

        TableUtils.put(table, 0x0013, StringDecoder.formatInts5(1358, 42, 35));

        TableUtils.put(table, 0x0014, StringDecoder.formatInts5(1400, 46, 55));

        TableUtils.put(table, 0x0015, StringDecoder.formatInts5(1446, 37, 53));

        TableUtils.put(table, 0x0016, StringDecoder.formatInts5(1483, 42, 0));

        TableUtils.put(table, 0x0017, StringDecoder.formatInts5(1525, 43, 5));

        TableUtils.put(table, 0x0018, StringDecoder.formatInts5(1568, 37, 109));

        TableUtils.put(table, 0x0019, StringDecoder.formatInts5(1605, 46, 79));

        TableUtils.put(table, 0x001A, StringDecoder.formatInts5(1651, 37, 118));

        TableUtils.put(table, 0x001B, StringDecoder.formatInts5(1688, 42, 40));

        TableUtils.put(table, 0x001C, StringDecoder.formatInts5(1730, 39, 22));

        TableUtils.put(table, 0x001D, StringDecoder.formatInts5(1769, 47, 56));

        TableUtils.put(table, 0x001E, StringDecoder.formatInts5(1816, 34, 76));

        TableUtils.put(table, 0x001F, StringDecoder.formatInts5(1850, 39, 16));

        TableUtils.put(table, 0x0020, StringDecoder.formatInts5(1889, 34, 72));

        TableUtils.put(table, 0x0021, StringDecoder.formatInts5(1923, 35, 39));

        TableUtils.put(table, 0x0022, StringDecoder.formatInts5(1958, 34, 101));

        TableUtils.put(table, 0x0023, StringDecoder.formatInts5(1992, 39, 6));

        TableUtils.put(table, 0x0024, StringDecoder.formatInts5(2031, 34, 26));

        TableUtils.put(table, 0x0025, StringDecoder.formatInts5(2065, 35, 25));

        TableUtils.put(table, 0x0026, StringDecoder.formatInts5(2100, 44, 112));

        TableUtils.put(table, 0x0027, StringDecoder.formatInts5(2144, 44, 67));

        TableUtils.put(table, 0x0028, StringDecoder.formatInts5(2188, 40, 4));

        TableUtils.put(table, 0x0029, StringDecoder.formatInts5(2228, 44, 114));

        TableUtils.put(table, 0x002A, StringDecoder.formatInts5(2272, 44, 107));

        TableUtils.put(table, 0x002B, StringDecoder.formatInts5(2316, 40, 22));

        TableUtils.put(table, 0x002C, StringDecoder.formatInts5(2356, 30, 87));

        TableUtils.put(table, 0x002D, StringDecoder.formatInts5(2386, 34, 108));

        TableUtils.put(table, 0x002E, StringDecoder.formatInts5(2420, 34, 51));

        // 0x002F is 47, the id of suite47. Low ids that the suite constructors use, such as 4, 5,
        // 47 or 53, all have entries in this run.
        TableUtils.put(table, 0x002F, StringDecoder.formatInts5(2454, 37, 36));

        TableUtils.put(table, 0x0030, StringDecoder.formatInts5(2491, 40, 125));

        TableUtils.put(table, 0x0031, StringDecoder.formatInts5(2531, 40, 67));

        TableUtils.put(table, 0x0032, StringDecoder.formatInts5(2571, 41, 25));

        TableUtils.put(table, 0x0033, StringDecoder.formatInts5(2612, 41, 118));

        TableUtils.put(table, 0x0034, StringDecoder.formatInts5(2653, 41, 79));

        TableUtils.put(table, 0x0035, StringDecoder.formatInts5(2694, 37, 127));

        TableUtils.put(table, 0x0036, StringDecoder.formatInts5(2731, 40, 3));

        TableUtils.put(table, 0x0037, StringDecoder.formatInts5(2771, 40, 22));

        TableUtils.put(table, 0x0038, StringDecoder.formatInts5(2811, 41, 83));

        TableUtils.put(table, 0x0039, StringDecoder.formatInts5(2852, 41, 69));

        TableUtils.put(table, 0x003A, StringDecoder.formatInts5(2893, 41, 124));

        TableUtils.put(table, 0x003B, StringDecoder.formatInts5(2934, 33, 7));

        TableUtils.put(table, 0x003C, StringDecoder.formatInts5(2967, 40, 125));

        TableUtils.put(table, 0x003D, StringDecoder.formatInts5(3007, 40, 95));

        TableUtils.put(table, 0x003E, StringDecoder.formatInts5(3047, 43, 94));

        TableUtils.put(table, 0x003F, StringDecoder.formatInts5(3090, 43, 52));

        TableUtils.put(table, 0x0040, StringDecoder.formatInts5(3133, 44, 29));

        TableUtils.put(table, 0x0041, StringDecoder.formatInts5(3177, 42, 125));

        TableUtils.put(table, 0x0042, StringDecoder.formatInts5(3219, 45, 91));

        TableUtils.put(table, 0x0043, StringDecoder.formatInts5(3264, 45, 19));

        TableUtils.put(table, 0x0044, StringDecoder.formatInts5(3309, 46, 51));

        TableUtils.put(table, 0x0045, StringDecoder.formatInts5(3355, 46, 20));

        TableUtils.put(table, 0x0046, StringDecoder.formatInts5(3401, 46, 29));

        // The ids jump from 0x0046 to 0x0060, but the chain of first arguments has no gap: 3401 +
        // 46 = 3447.
        TableUtils.put(table, 0x0060, StringDecoder.formatInts5(3447, 43, 78));

        // 0x0060 through 0x006D follow with no gap. 0x0067 to 0x006D are 103 to 109, which are ids
        // used by suites such as suite103, suite106, suite107 and suite109.
        TableUtils.put(table, 0x0061, StringDecoder.formatInts5(3490, 47, 124));

        TableUtils.put(table, 0x0062, StringDecoder.formatInts5(3537, 44, 15));

        TableUtils.put(table, 0x0063, StringDecoder.formatInts5(3581, 48, 100));

        TableUtils.put(table, 0x0064, StringDecoder.formatInts5(3629, 43, 44));

        TableUtils.put(table, 0x0065, StringDecoder.formatInts5(3672, 47, 18));

        TableUtils.put(table, 0x0066, StringDecoder.formatInts5(3719, 37, 84));

        TableUtils.put(table, 0x0067, StringDecoder.formatInts5(3756, 44, 15));

        TableUtils.put(table, 0x0068, StringDecoder.formatInts5(3800, 43, 40));

        TableUtils.put(table, 0x0069, StringDecoder.formatInts5(3843, 43, 118));

        TableUtils.put(table, 0x006A, StringDecoder.formatInts5(3886, 44, 83));

        TableUtils.put(table, 0x006B, StringDecoder.formatInts5(3930, 44, 113));

        TableUtils.put(table, 0x006C, StringDecoder.formatInts5(3974, 44, 19));

        TableUtils.put(table, 0x006D, StringDecoder.formatInts5(4018, 44, 119));

        // The ids jump from 0x006D to 0x0080, and the chain again runs on without a gap: 4018 + 44
        // = 4062.
        TableUtils.put(table, 0x0080, StringDecoder.formatInts5(4062, 44, 17));

        // 0x0080 through 0x00C5 follow with no gap. 0x009C to 0x00A7 are 156 to 167, the ids of
        // suite156 through suite167.
        TableUtils.put(table, 0x0081, StringDecoder.formatInts5(4106, 44, 53));

        TableUtils.put(table, 0x0082, StringDecoder.formatInts5(4150, 44, 32));

        TableUtils.put(table, 0x0083, StringDecoder.formatInts5(4194, 44, 117));

        TableUtils.put(table, 0x0084, StringDecoder.formatInts5(4238, 42, 112));

        TableUtils.put(table, 0x0085, StringDecoder.formatInts5(4280, 45, 5));

        TableUtils.put(table, 0x0086, StringDecoder.formatInts5(4325, 45, 59));

        TableUtils.put(table, 0x0087, StringDecoder.formatInts5(4370, 46, 75));

        TableUtils.put(table, 0x0088, StringDecoder.formatInts5(4416, 46, 39));

        TableUtils.put(table, 0x0089, StringDecoder.formatInts5(4462, 46, 115));

        TableUtils.put(table, 0x008A, StringDecoder.formatInts5(4508, 33, 71));

        TableUtils.put(table, 0x008B, StringDecoder.formatInts5(4541, 38, 99));

        // Chain check: 4579 + 37 = 4616, the first argument on the next line.
        TableUtils.put(table, 0x008C, StringDecoder.formatInts5(4579, 37, 88));

        TableUtils.put(table, 0x008D, StringDecoder.formatInts5(4616, 37, 79));

        TableUtils.put(table, 0x008E, StringDecoder.formatInts5(4653, 37, 126));

        TableUtils.put(table, 0x008F, StringDecoder.formatInts5(4690, 42, 6));

        TableUtils.put(table, 0x0090, StringDecoder.formatInts5(4732, 41, 124));

        TableUtils.put(table, 0x0091, StringDecoder.formatInts5(4773, 41, 21));

        TableUtils.put(table, 0x0092, StringDecoder.formatInts5(4814, 37, 121));

        TableUtils.put(table, 0x0093, StringDecoder.formatInts5(4851, 42, 82));

        TableUtils.put(table, 0x0094, StringDecoder.formatInts5(4893, 41, 35));

        TableUtils.put(table, 0x0095, StringDecoder.formatInts5(4934, 41, 74));

        TableUtils.put(table, 0x0096, StringDecoder.formatInts5(4975, 34, 78));

        TableUtils.put(table, 0x0097, StringDecoder.formatInts5(5009, 37, 62));

        TableUtils.put(table, 0x0098, StringDecoder.formatInts5(5046, 37, 13));

        TableUtils.put(table, 0x0099, StringDecoder.formatInts5(5083, 38, 72));

        TableUtils.put(table, 0x009A, StringDecoder.formatInts5(5121, 38, 24));

        TableUtils.put(table, 0x009B, StringDecoder.formatInts5(5159, 38, 40));

        TableUtils.put(table, 0x009C, StringDecoder.formatInts5(5197, 40, 5));

        TableUtils.put(table, 0x009D, StringDecoder.formatInts5(5237, 40, 110));

        TableUtils.put(table, 0x009E, StringDecoder.formatInts5(5277, 44, 37));

        TableUtils.put(table, 0x009F, StringDecoder.formatInts5(5321, 44, 99));

        TableUtils.put(table, 0x00A0, StringDecoder.formatInts5(5365, 43, 49));

        TableUtils.put(table, 0x00A1, StringDecoder.formatInts5(5408, 43, 6));

        TableUtils.put(table, 0x00A2, StringDecoder.formatInts5(5451, 44, 51));

        TableUtils.put(table, 0x00A3, StringDecoder.formatInts5(5495, 44, 76));

        TableUtils.put(table, 0x00A4, StringDecoder.formatInts5(5539, 43, 43));

        TableUtils.put(table, 0x00A5, StringDecoder.formatInts5(5582, 43, 82));

        TableUtils.put(table, 0x00A6, StringDecoder.formatInts5(5625, 44, 30));

        TableUtils.put(table, 0x00A7, StringDecoder.formatInts5(5669, 44, 118));

        TableUtils.put(table, 0x00A8, StringDecoder.formatInts5(5713, 40, 124));

        TableUtils.put(table, 0x00A9, StringDecoder.formatInts5(5753, 40, 48));

        TableUtils.put(table, 0x00AA, StringDecoder.formatInts5(5793, 44, 96));

        TableUtils.put(table, 0x00AB, StringDecoder.formatInts5(5837, 44, 108));

        TableUtils.put(table, 0x00AC, StringDecoder.formatInts5(5881, 44, 42));

        TableUtils.put(table, 0x00AD, StringDecoder.formatInts5(5925, 44, 53));

        TableUtils.put(table, 0x00AE, StringDecoder.formatInts5(5969, 40, 54));

        TableUtils.put(table, 0x00AF, StringDecoder.formatInts5(6009, 40, 38));

        TableUtils.put(table, 0x00B0, StringDecoder.formatInts5(6049, 33, 118));

        TableUtils.put(table, 0x00B1, StringDecoder.formatInts5(6082, 33, 50));

        TableUtils.put(table, 0x00B2, StringDecoder.formatInts5(6115, 44, 59));

        TableUtils.put(table, 0x00B3, StringDecoder.formatInts5(6159, 44, 33));

        TableUtils.put(table, 0x00B4, StringDecoder.formatInts5(6203, 37, 7));

        TableUtils.put(table, 0x00B5, StringDecoder.formatInts5(6240, 37, 17));

        TableUtils.put(table, 0x00B6, StringDecoder.formatInts5(6277, 44, 64));

        TableUtils.put(table, 0x00B7, StringDecoder.formatInts5(6321, 44, 87));

        TableUtils.put(table, 0x00B8, StringDecoder.formatInts5(6365, 37, 11));

        TableUtils.put(table, 0x00B9, StringDecoder.formatInts5(6402, 37, 113));

        TableUtils.put(table, 0x00BA, StringDecoder.formatInts5(6439, 45, 32));

        TableUtils.put(table, 0x00BB, StringDecoder.formatInts5(6484, 48, 74));

        TableUtils.put(table, 0x00BC, StringDecoder.formatInts5(6532, 48, 8));

        TableUtils.put(table, 0x00BD, StringDecoder.formatInts5(6580, 49, 66));

        TableUtils.put(table, 0x00BE, StringDecoder.formatInts5(6629, 49, 122));

        TableUtils.put(table, 0x00BF, StringDecoder.formatInts5(6678, 49, 121));

        TableUtils.put(table, 0x00C0, StringDecoder.formatInts5(6727, 45, 11));

        TableUtils.put(table, 0x00C1, StringDecoder.formatInts5(6772, 48, 68));

        TableUtils.put(table, 0x00C2, StringDecoder.formatInts5(6820, 48, 28));

        TableUtils.put(table, 0x00C3, StringDecoder.formatInts5(6868, 49, 51));

        TableUtils.put(table, 0x00C4, StringDecoder.formatInts5(6917, 49, 76));

        TableUtils.put(table, 0x00C5, StringDecoder.formatInts5(6966, 49, 53));

        // The second block of ids starts here at 0xC001 and continues the same chain: 6966 + 49 =
        // 7015.
        TableUtils.put(table, 0xC001, StringDecoder.formatInts5(7015, 37, 101));

        // 0xC001 through 0xC0AF follow with no gap, and isEccSuite's two ranges, 0xC001 to 0xC019
        // and 0xC023 to 0xC032, lie inside this run.
        TableUtils.put(table, 0xC002, StringDecoder.formatInts5(7052, 40, 114));

        TableUtils.put(table, 0xC003, StringDecoder.formatInts5(7092, 45, 40));

        TableUtils.put(table, 0xC004, StringDecoder.formatInts5(7137, 44, 40));

        TableUtils.put(table, 0xC005, StringDecoder.formatInts5(7181, 44, 109));

        TableUtils.put(table, 0xC006, StringDecoder.formatInts5(7225, 38, 63));

        TableUtils.put(table, 0xC007, StringDecoder.formatInts5(7263, 41, 100));

        TableUtils.put(table, 0xC008, StringDecoder.formatInts5(7304, 46, 75));

        TableUtils.put(table, 0xC009, StringDecoder.formatInts5(7350, 45, 125));

        TableUtils.put(table, 0xC00A, StringDecoder.formatInts5(7395, 45, 60));

        TableUtils.put(table, 0xC00B, StringDecoder.formatInts5(7440, 35, 6));

        TableUtils.put(table, 0xC00C, StringDecoder.formatInts5(7475, 38, 113));

        TableUtils.put(table, 0xC00D, StringDecoder.formatInts5(7513, 43, 55));

        TableUtils.put(table, 0xC00E, StringDecoder.formatInts5(7556, 42, 96));

        TableUtils.put(table, 0xC00F, StringDecoder.formatInts5(7598, 42, 118));

        TableUtils.put(table, 0xC010, StringDecoder.formatInts5(7640, 36, 50));

        TableUtils.put(table, 0xC011, StringDecoder.formatInts5(7676, 39, 58));

        TableUtils.put(table, 0xC012, StringDecoder.formatInts5(7715, 44, 36));

        TableUtils.put(table, 0xC013, StringDecoder.formatInts5(7759, 43, 6));

        TableUtils.put(table, 0xC014, StringDecoder.formatInts5(7802, 43, 47));

        TableUtils.put(table, 0xC015, StringDecoder.formatInts5(7845, 36, 1));

        TableUtils.put(table, 0xC016, StringDecoder.formatInts5(7881, 39, 25));

        TableUtils.put(table, 0xC017, StringDecoder.formatInts5(7920, 44, 31));

        TableUtils.put(table, 0xC018, StringDecoder.formatInts5(7964, 43, 4));

        TableUtils.put(table, 0xC019, StringDecoder.formatInts5(8007, 43, 55));

        TableUtils.put(table, 0xC01A, StringDecoder.formatInts5(8050, 42, 36));

        TableUtils.put(table, 0xC01B, StringDecoder.formatInts5(8092, 46, 111));

        TableUtils.put(table, 0xC01C, StringDecoder.formatInts5(8138, 46, 92));

        TableUtils.put(table, 0xC01D, StringDecoder.formatInts5(8184, 41, 10));

        TableUtils.put(table, 0xC01E, StringDecoder.formatInts5(8225, 45, 31));

        TableUtils.put(table, 0xC01F, StringDecoder.formatInts5(8270, 45, 7));

        TableUtils.put(table, 0xC020, StringDecoder.formatInts5(8315, 41, 112));

        TableUtils.put(table, 0xC021, StringDecoder.formatInts5(8356, 45, 78));

        TableUtils.put(table, 0xC022, StringDecoder.formatInts5(8401, 45, 23));

        TableUtils.put(table, 0xC023, StringDecoder.formatInts5(8446, 48, 14));

        TableUtils.put(table, 0xC024, StringDecoder.formatInts5(8494, 48, 40));

        TableUtils.put(table, 0xC025, StringDecoder.formatInts5(8542, 47, 108));

        TableUtils.put(table, 0xC026, StringDecoder.formatInts5(8589, 47, 117));

        TableUtils.put(table, 0xC027, StringDecoder.formatInts5(8636, 46, 3));

        TableUtils.put(table, 0xC028, StringDecoder.formatInts5(8682, 46, 108));

        TableUtils.put(table, 0xC029, StringDecoder.formatInts5(8728, 45, 109));

        TableUtils.put(table, 0xC02A, StringDecoder.formatInts5(8773, 45, 122));

        TableUtils.put(table, 0xC02B, StringDecoder.formatInts5(8818, 48, 56));

        TableUtils.put(table, 0xC02C, StringDecoder.formatInts5(8866, 48, 0));

        TableUtils.put(table, 0xC02D, StringDecoder.formatInts5(8914, 47, 113));

        TableUtils.put(table, 0xC02E, StringDecoder.formatInts5(8961, 47, 79));

        TableUtils.put(table, 0xC02F, StringDecoder.formatInts5(9008, 46, 126));

        TableUtils.put(table, 0xC030, StringDecoder.formatInts5(9054, 46, 47));

        TableUtils.put(table, 0xC031, StringDecoder.formatInts5(9100, 45, 13));

        TableUtils.put(table, 0xC032, StringDecoder.formatInts5(9145, 45, 109));

        TableUtils.put(table, 0xC033, StringDecoder.formatInts5(9190, 39, 8));

        TableUtils.put(table, 0xC034, StringDecoder.formatInts5(9229, 44, 97));

        TableUtils.put(table, 0xC035, StringDecoder.formatInts5(9273, 43, 3));

        TableUtils.put(table, 0xC036, StringDecoder.formatInts5(9316, 43, 120));

        TableUtils.put(table, 0xC037, StringDecoder.formatInts5(9359, 46, 72));

        TableUtils.put(table, 0xC038, StringDecoder.formatInts5(9405, 46, 59));

        TableUtils.put(table, 0xC039, StringDecoder.formatInts5(9451, 36, 114));

        TableUtils.put(table, 0xC03A, StringDecoder.formatInts5(9487, 39, 58));

        TableUtils.put(table, 0xC03B, StringDecoder.formatInts5(9526, 39, 67));

        TableUtils.put(table, 0xC03C, StringDecoder.formatInts5(9565, 41, 97));

        TableUtils.put(table, 0xC03D, StringDecoder.formatInts5(9606, 41, 36));

        TableUtils.put(table, 0xC03E, StringDecoder.formatInts5(9647, 44, 63));

        TableUtils.put(table, 0xC03F, StringDecoder.formatInts5(9691, 44, 18));

        TableUtils.put(table, 0xC040, StringDecoder.formatInts5(9735, 44, 90));

        TableUtils.put(table, 0xC041, StringDecoder.formatInts5(9779, 44, 3));

        TableUtils.put(table, 0xC042, StringDecoder.formatInts5(9823, 45, 119));

        TableUtils.put(table, 0xC043, StringDecoder.formatInts5(9868, 45, 1));

        TableUtils.put(table, 0xC044, StringDecoder.formatInts5(9913, 45, 47));

        TableUtils.put(table, 0xC045, StringDecoder.formatInts5(9958, 45, 91));

        TableUtils.put(table, 0xC046, StringDecoder.formatInts5(10003, 45, 117));

        TableUtils.put(table, 0xC047, StringDecoder.formatInts5(10048, 45, 90));

        // Chain check: 10093 + 49 = 10142, the first argument on the next line.
        TableUtils.put(table, 0xC048, StringDecoder.formatInts5(10093, 49, 61));

        TableUtils.put(table, 0xC049, StringDecoder.formatInts5(10142, 49, 76));

        TableUtils.put(table, 0xC04A, StringDecoder.formatInts5(10191, 48, 108));

        TableUtils.put(table, 0xC04B, StringDecoder.formatInts5(10239, 48, 14));

        TableUtils.put(table, 0xC04C, StringDecoder.formatInts5(10287, 47, 18));

        TableUtils.put(table, 0xC04D, StringDecoder.formatInts5(10334, 47, 60));

        TableUtils.put(table, 0xC04E, StringDecoder.formatInts5(10381, 46, 55));

        TableUtils.put(table, 0xC04F, StringDecoder.formatInts5(10427, 46, 31));

        TableUtils.put(table, 0xC050, StringDecoder.formatInts5(10473, 41, 14));

        TableUtils.put(table, 0xC051, StringDecoder.formatInts5(10514, 41, 13));

        TableUtils.put(table, 0xC052, StringDecoder.formatInts5(10555, 45, 13));

        TableUtils.put(table, 0xC053, StringDecoder.formatInts5(10600, 45, 3));

        TableUtils.put(table, 0xC054, StringDecoder.formatInts5(10645, 44, 31));

        TableUtils.put(table, 0xC055, StringDecoder.formatInts5(10689, 44, 14));

        TableUtils.put(table, 0xC056, StringDecoder.formatInts5(10733, 45, 85));

        TableUtils.put(table, 0xC057, StringDecoder.formatInts5(10778, 45, 83));

        TableUtils.put(table, 0xC058, StringDecoder.formatInts5(10823, 44, 23));

        TableUtils.put(table, 0xC059, StringDecoder.formatInts5(10867, 44, 121));

        TableUtils.put(table, 0xC05A, StringDecoder.formatInts5(10911, 45, 18));

        TableUtils.put(table, 0xC05B, StringDecoder.formatInts5(10956, 45, 123));

        TableUtils.put(table, 0xC05C, StringDecoder.formatInts5(11001, 49, 1));

        TableUtils.put(table, 0xC05D, StringDecoder.formatInts5(11050, 49, 72));

        TableUtils.put(table, 0xC05E, StringDecoder.formatInts5(11099, 48, 71));

        TableUtils.put(table, 0xC05F, StringDecoder.formatInts5(11147, 48, 29));

        TableUtils.put(table, 0xC060, StringDecoder.formatInts5(11195, 47, 16));

        TableUtils.put(table, 0xC061, StringDecoder.formatInts5(11242, 47, 36));

        TableUtils.put(table, 0xC062, StringDecoder.formatInts5(11289, 46, 90));

        TableUtils.put(table, 0xC063, StringDecoder.formatInts5(11335, 46, 82));

        TableUtils.put(table, 0xC064, StringDecoder.formatInts5(11381, 41, 47));

        TableUtils.put(table, 0xC065, StringDecoder.formatInts5(11422, 41, 42));

        TableUtils.put(table, 0xC066, StringDecoder.formatInts5(11463, 45, 74));

        TableUtils.put(table, 0xC067, StringDecoder.formatInts5(11508, 45, 3));

        TableUtils.put(table, 0xC068, StringDecoder.formatInts5(11553, 45, 9));

        TableUtils.put(table, 0xC069, StringDecoder.formatInts5(11598, 45, 81));

        TableUtils.put(table, 0xC06A, StringDecoder.formatInts5(11643, 41, 7));

        TableUtils.put(table, 0xC06B, StringDecoder.formatInts5(11684, 41, 118));

        TableUtils.put(table, 0xC06C, StringDecoder.formatInts5(11725, 45, 54));

        TableUtils.put(table, 0xC06D, StringDecoder.formatInts5(11770, 45, 24));

        TableUtils.put(table, 0xC06E, StringDecoder.formatInts5(11815, 45, 102));

        TableUtils.put(table, 0xC06F, StringDecoder.formatInts5(11860, 45, 7));

        TableUtils.put(table, 0xC070, StringDecoder.formatInts5(11905, 47, 0));

        TableUtils.put(table, 0xC071, StringDecoder.formatInts5(11952, 47, 114));

        TableUtils.put(table, 0xC072, StringDecoder.formatInts5(11999, 53, 119));

        // Chain check: 11999 + 53 = 12052 from the previous line, and 12052 + 53 = 12105 for the
        // next.
        TableUtils.put(table, 0xC073, StringDecoder.formatInts5(12052, 53, 54));

        TableUtils.put(table, 0xC074, StringDecoder.formatInts5(12105, 52, 2));

        TableUtils.put(table, 0xC075, StringDecoder.formatInts5(12157, 52, 20));

        TableUtils.put(table, 0xC076, StringDecoder.formatInts5(12209, 51, 90));

        TableUtils.put(table, 0xC077, StringDecoder.formatInts5(12260, 51, 91));

        TableUtils.put(table, 0xC078, StringDecoder.formatInts5(12311, 50, 88));

        TableUtils.put(table, 0xC079, StringDecoder.formatInts5(12361, 50, 102));

        TableUtils.put(table, 0xC07A, StringDecoder.formatInts5(12411, 45, 28));

        TableUtils.put(table, 0xC07B, StringDecoder.formatInts5(12456, 45, 80));

        TableUtils.put(table, 0xC07C, StringDecoder.formatInts5(12501, 49, 104));

        TableUtils.put(table, 0xC07D, StringDecoder.formatInts5(12550, 49, 124));

        TableUtils.put(table, 0xC07E, StringDecoder.formatInts5(12599, 48, 32));

        TableUtils.put(table, 0xC07F, StringDecoder.formatInts5(12647, 48, 27));

        TableUtils.put(table, 0xC080, StringDecoder.formatInts5(12695, 49, 120));

        TableUtils.put(table, 0xC081, StringDecoder.formatInts5(12744, 49, 68));

        TableUtils.put(table, 0xC082, StringDecoder.formatInts5(12793, 48, 117));

        TableUtils.put(table, 0xC083, StringDecoder.formatInts5(12841, 48, 33));

        TableUtils.put(table, 0xC084, StringDecoder.formatInts5(12889, 49, 69));

        TableUtils.put(table, 0xC085, StringDecoder.formatInts5(12938, 49, 121));

        TableUtils.put(table, 0xC086, StringDecoder.formatInts5(12987, 53, 27));

        TableUtils.put(table, 0xC087, StringDecoder.formatInts5(13040, 53, 85));

        TableUtils.put(table, 0xC088, StringDecoder.formatInts5(13093, 52, 104));

        TableUtils.put(table, 0xC089, StringDecoder.formatInts5(13145, 52, 111));

        TableUtils.put(table, 0xC08A, StringDecoder.formatInts5(13197, 51, 89));

        TableUtils.put(table, 0xC08B, StringDecoder.formatInts5(13248, 51, 11));

        TableUtils.put(table, 0xC08C, StringDecoder.formatInts5(13299, 50, 70));

        TableUtils.put(table, 0xC08D, StringDecoder.formatInts5(13349, 50, 12));

        // Chain check: 13399 + 45 = 13444, the first argument on the next line.
        TableUtils.put(table, 0xC08E, StringDecoder.formatInts5(13399, 45, 27));

        TableUtils.put(table, 0xC08F, StringDecoder.formatInts5(13444, 45, 11));

        TableUtils.put(table, 0xC090, StringDecoder.formatInts5(13489, 49, 43));

        TableUtils.put(table, 0xC091, StringDecoder.formatInts5(13538, 49, 40));

        TableUtils.put(table, 0xC092, StringDecoder.formatInts5(13587, 49, 50));

        TableUtils.put(table, 0xC093, StringDecoder.formatInts5(13636, 49, 31));

        TableUtils.put(table, 0xC094, StringDecoder.formatInts5(13685, 45, 14));

        TableUtils.put(table, 0xC095, StringDecoder.formatInts5(13730, 45, 26));

        TableUtils.put(table, 0xC096, StringDecoder.formatInts5(13775, 49, 94));

        TableUtils.put(table, 0xC097, StringDecoder.formatInts5(13824, 49, 31));

        TableUtils.put(table, 0xC098, StringDecoder.formatInts5(13873, 49, 99));

        TableUtils.put(table, 0xC099, StringDecoder.formatInts5(13922, 49, 35));

        TableUtils.put(table, 0xC09A, StringDecoder.formatInts5(13971, 51, 100));

        TableUtils.put(table, 0xC09B, StringDecoder.formatInts5(14022, 51, 73));

        TableUtils.put(table, 0xC09C, StringDecoder.formatInts5(14073, 33, 119));

        // Chain check: 14106 + 33 = 14139, the first argument on the next line.
        TableUtils.put(table, 0xC09D, StringDecoder.formatInts5(14106, 33, 62));

        TableUtils.put(table, 0xC09E, StringDecoder.formatInts5(14139, 37, 70));

        TableUtils.put(table, 0xC09F, StringDecoder.formatInts5(14176, 37, 77));

        TableUtils.put(table, 0xC0A0, StringDecoder.formatInts5(14213, 35, 85));

        TableUtils.put(table, 0xC0A1, StringDecoder.formatInts5(14248, 35, 28));

        TableUtils.put(table, 0xC0A2, StringDecoder.formatInts5(14283, 39, 6));

        TableUtils.put(table, 0xC0A3, StringDecoder.formatInts5(14322, 39, 24));

        TableUtils.put(table, 0xC0A4, StringDecoder.formatInts5(14361, 33, 54));

        TableUtils.put(table, 0xC0A5, StringDecoder.formatInts5(14394, 33, 40));

        TableUtils.put(table, 0xC0A6, StringDecoder.formatInts5(14427, 37, 5));

        TableUtils.put(table, 0xC0A7, StringDecoder.formatInts5(14464, 37, 106));

        TableUtils.put(table, 0xC0A8, StringDecoder.formatInts5(14501, 35, 83));

        TableUtils.put(table, 0xC0A9, StringDecoder.formatInts5(14536, 35, 79));

        TableUtils.put(table, 0xC0AA, StringDecoder.formatInts5(14571, 39, 37));

        TableUtils.put(table, 0xC0AB, StringDecoder.formatInts5(14610, 39, 17));

        TableUtils.put(table, 0xC0AC, StringDecoder.formatInts5(14649, 41, 24));

        TableUtils.put(table, 0xC0AD, StringDecoder.formatInts5(14690, 41, 109));

        TableUtils.put(table, 0xC0AE, StringDecoder.formatInts5(14731, 43, 49));

        TableUtils.put(table, 0xC0AF, StringDecoder.formatInts5(14774, 43, 12));

        // These three ids sit apart from the 0xC0xx block, but the chain carries straight on:
        // 14774 + 43 = 14817.
        TableUtils.put(table, 0xCC13, StringDecoder.formatInts5(14817, 52, 25));

        // Chain check: 14817 + 52 = 14869 from the previous line, and 14869 + 54 = 14923 for the
        // next.
        TableUtils.put(table, 0xCC14, StringDecoder.formatInts5(14869, 54, 10));

        TableUtils.put(table, 0xCC15, StringDecoder.formatInts5(14923, 50, 4));

        // The four ids from here to 0xFFE1 are the largest ids that still fit in 16 bits. The
        // chain continues: 14923 + 50 = 14973.
        TableUtils.put(table, 0xFEFE, StringDecoder.formatInts5(14973, 38, 25));
        TableUtils.put(table, 0xFEFF, StringDecoder.formatInts5(15011, 43, 85));
        // Chain check: 15054 + 43 = 15097, the first argument on the next line.
        TableUtils.put(table, 0xFFE0, StringDecoder.formatInts5(15054, 43, 17));
        TableUtils.put(table, 0xFFE1, StringDecoder.formatInts5(15097, 38, 115));

        // The ids from here through 0x700C0 need more than 16 bits, so the key type must stay int.
        // Narrowing it to short or char would make several of these ids collide with ids above.
        // The chain continues: 15097 + 38 = 15135.
        TableUtils.put(table, 0x10080, StringDecoder.formatInts5(15135, 32, 98));
        // Ids with bits set in 0xff0000, like these, are the kind the static block's mask test
        // keeps out of allSuites. No suite object here uses them; they exist only as names for
        // lookup.
        TableUtils.put(table, 0x20080, StringDecoder.formatInts5(15167, 41, 127));
        TableUtils.put(table, 0x30080, StringDecoder.formatInts5(15208, 36, 98));
        TableUtils.put(table, 0x40080, StringDecoder.formatInts5(15244, 45, 117));
        TableUtils.put(table, 0x50080, StringDecoder.formatInts5(15289, 37, 88));
        TableUtils.put(table, 0x60040, StringDecoder.formatInts5(15326, 35, 3));
        TableUtils.put(table, 0x700C0, StringDecoder.formatInts5(15361, 41, 81));
        // These ids are smaller than the ones just above but come last, because line order follows
        // the chain of first arguments (15361 + 41 = 15402), not key order. Hashtable lookups do
        // not depend on insertion order, so placing them here changes nothing for get.
        TableUtils.put(table, 0x1301, StringDecoder.formatInts5(15402, 31, 43));
        // 0x1301 to 0x1303 equal 4865 to 4867, the ids of aes128Suite, aes256Suite and
        // chacha20Suite. 0x1302 is also the id of defaultInstance.
        TableUtils.put(table, 0x1302, StringDecoder.formatInts5(15433, 31, 125));
        TableUtils.put(table, 0x1303, StringDecoder.formatInts5(15464, 37, 18));
        TableUtils.put(table, 0x1304, StringDecoder.formatInts5(15501, 31, 41));
        // After this last entry the chain runs on into the static suite fields: 15532 + 31 =
        // 15563, the first argument of aes128Suite's name.
        TableUtils.put(table, 0x1305, StringDecoder.formatInts5(15532, 31, 47));
        // The table is returned as a raw Hashtable, so callers must cast the values to String
        // themselves. Lookups must use Integer keys. A Long or Short key with the same numeric
        // value finds no entry, because Integer.equals only matches another Integer.
        return table;
    }

    /**
     * A predefined cipher suite.
     */
    public static CipherSuite defaultInstance = new CipherSuite(
            StringDecoder.formatInts5(15592, 22, 98),
            0x1302, 0, 4,
            StringDecoder.formatInts5(15614, 7, 88),
            256, 2, 0, 0x304);
  /**
   * Uses the same numbers as suite107, written in hex (0x6B is 107, 0x100 is 256, 0x0303 is 771),
   * but takes its strings from StringDecoder.decode. It is not in the static block's array, so
   * suitesById and allSuites never hold this object.
   */
  public static CipherSuite PRIMARY = new CipherSuite(StringDecoder.decode(15666, 35, 126), 0x6B, 7, 0x03, StringDecoder.decode(15701, 3, 59), 0x100, 1, 12, 0x0303);
  /**
   * Uses the same numbers as suite106 (0x6A is 106). Like PRIMARY, it is not registered.
   */
  public static CipherSuite SECONDARY = new CipherSuite(StringDecoder.decode(15704, 35, 76), 0x6A, 5, 0x03, StringDecoder.decode(15739, 3, 89), 0x100, 1, 12, 0x0303);
  /**
   * Both fields are set by the constructor: blockSize holds the suite id, and authType holds the
   * key exchange code that isBlockType, isAeadType, isWide and selectSuite test.
   */
  public int authType, blockSize;
  // Suites 4865-4867 use a fixed size of 12; all others derive it from the engine's bit size.
  public int computeByteSize() {
    // For example, a suite whose engine reports blockSize 128 returns 16. For ids other than 4865
    // to 4867, engine must already be set, or this throws NullPointerException.
    return (blockSize == 4867 || blockSize == 4866 || blockSize == 4865) ? 12 : engine.blockSize / 8;
  }
  public boolean isWide() {
    // True for authType 11 and for the AEAD codes 13 to 15. selectSuite requires it for key types
    // 3 and 4.
    return authType == 11 || isAeadType();
  }
  @Override
  public String toString() {
    // The result is the name, then a separator from StringDecoder2.decode, then the id passed
    // through ByteUtil.toHex with 2 and false. The trailing empty string adds nothing to the
    // result.
    return cipherName + StringDecoder2.decode("", 0x48E8, 4, 0x39) + ByteUtil.toHex(blockSize, 2, false) + "";
  }

  /**
   * Holds the same arguments as suite57 and goes through the eight-argument constructor, so its
   * minVersion is 768. It is not in the static block's array either.
   */
  public static CipherSuite DEFAULT = new CipherSuite(StringDecoder.formatInts5(15742,32,48),
      57, 7, 2, StringDecoder.formatInts5(15774,3,30), 256, 1, 12);

  // The default suite derives its key bits from its name instead of the stored value.
  public int getKeyBits() {
    // isDefault picks the path. When it holds, the stored keyBits is ignored and the result comes
    // from comparing jcaName with a decoded string: 8 on a match, else 16.
    if (isDefault()) {
      return jcaName.equals(StringDecoder2.decode("",
          18515,3,47)) ? 8 : 16;
    } else {
      // Otherwise the stored value is returned, which is in bytes; for example, 32 for a suite
      // built with 256.
      return keyBits;
    }
  }
   // 40 bytes of 0x5C padding
   public static final byte[] backslashes = {92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92,92};
   /**
    * Built from the same arguments as suite56 (0x38 is 56, and 0x100 is 256 bits, stored as 32
    * bytes). It is not registered in suitesById or allSuites.
    */
   public static CipherSuite dheAes128Suite = new CipherSuite(StringDecoder.decode(15777,32,97), 0x38, 5, 0x02, StringDecoder.decode(15809,3,74), 0x100, 0x01, 12);
   
   public boolean matchesTag() {
      // True only when jcaName equals the decoded string exactly, case included. A null jcaName
      // makes this throw.
      return ((this.jcaName).equals(StringDecoder2.decode("",18601,3,115)));
   }
   
   public boolean isBlockType() {
      // Reads authType, the key exchange code given to the constructor.
      int type = this.authType;
      // Block types are codes 1, 2, 4, 7, 8 and 12, and selectSuite accepts only these for key
      // type 1. For example, suite57 (authType 7) qualifies and suite56 (authType 5) does not.
      return (((type == 1) || (type == 2)) || (type == 4) || (type == 7) || (type == 8) || (type == 12));
   }
   
   public boolean isAeadType() {
      int type = this.authType;
      // Codes 13, 14 and 15 count as AEAD here; together with 11 they are what make isWide true.
      return ((type == 13) || (type == 14) || (type == 15));
   }
   
   /**
    * Returns the id, and the static block uses this value as the suitesById key.
    */
   public int getBlockSize2() {
      return this.blockSize;
   }
	/**
	 * Holds the constructor's MAC algorithm argument, and copy passes it back in that position.
	 */
	public int bulkType;
	/**
	 * Holds the constructor's PRF argument, and copy passes it back in the PRF position.
	 */
	public int macLength;
	/**
	 * Holds the verify data length argument, which the shown suites set to 0 when minVersion is
	 * 772 and to 12 otherwise. copy passes it back.
	 */
	public int ivLength;
	// built-in cipher suites
	public static CipherSuite TLS_AES_128_GCM_SHA256 = new CipherSuite(StringDecoder.decode(15563, 22, 29), 4865, 0,
			3, StringDecoder.decode(15585, 7, 112), 128, 1, 0, 772);
	/**
	 * Same arguments as chacha20Suite, but the strings come from StringDecoder.decode. This is a
	 * separate object from the registered one, so setting engine or cipher on it affects only this
	 * object.
	 */
	public static CipherSuite TLS_CHACHA20_POLY1305_SHA256 = new CipherSuite(StringDecoder.decode(15621, 28, 24),
			4867, 0, 3, StringDecoder.decode(15649, 17, 21), 256, 1, 0, 772);
	/**
	 * Same numbers as suite107 and PRIMARY, so three separate objects end up with equal field
	 * values.
	 */
	public static CipherSuite TLS_DHE_RSA_WITH_AES_256_CBC_SHA256 = new CipherSuite(
			StringDecoder.decode(15666, 35, 126), 107, 7, 3, StringDecoder.decode(15701, 3, 59), 256, 1, 12, 771);
	public static CipherSuite TLS_DHE_DSS_WITH_AES_256_CBC_SHA256 = new CipherSuite(
			StringDecoder.decode(15704, 35, 76), 106, 5, 3, StringDecoder.decode(15739, 3, 89), 256, 1, 12, 771);
	public static CipherSuite TLS_DHE_RSA_WITH_AES_256_CBC_SHA = new CipherSuite(StringDecoder.decode(15742, 32, 48),
			57, 7, 2, StringDecoder.decode(15774, 3, 30), 256, 1, 12);
	public static CipherSuite TLS_DHE_DSS_WITH_AES_256_CBC_SHA = new CipherSuite(StringDecoder.decode(15777, 32, 97),
			56, 5, 2, StringDecoder.decode(15809, 3, 74), 256, 1, 12);
	/**
	 * Same arguments as suite49167. authType 14 makes it an AEAD type, and its minVersion is 769.
	 */
	public static CipherSuite TLS_ECDH_RSA_WITH_AES_256_CBC_SHA = new CipherSuite(
			StringDecoder.decode(17540, 33, 74), 49167, 14, 2, StringDecoder.decode(17573, 3, 111), 256, 1, 12, 769);

	/**
	 * Returns 16 only when engine is an AeadContext. For other engines, and while engine is still
	 * null, it returns 0.
	 */
	public int getBlockSize() {
		return engine instanceof AeadContext ? 16 : 0;
	}

	/**
	 * Call updateAad with empty additional data first so that decoder is set up before data passes
	 * through it. Otherwise the decoder is created here but never prepared by setup.
	 */
	public byte[] encrypt(byte[] encBytes) throws Exception {
		// create the processor on first use
		if (decoder == null)
			decoder = engine.createDecryptor();

		// This is the same object that updateAad with empty additional data sets up.
		BlockCipher decCipher = decoder;
		// AEAD output gets the tag appended, other ciphers work in place
		if (engine instanceof AeadContext) {
			// process returns a new array holding the output.
			byte[] data = decCipher.process(encBytes, 0, encBytes.length);
			// The tag is read from the same object after processing, so for AEAD engines decoder
			// must implement TagSource, or the cast throws ClassCastException.
			byte[] tag = ((TagSource) decCipher).getTag();
			// The tag goes after the data, so the result is longer than the input by the tag
			// length.
			encBytes = AlgorithmCodes.concat(data, tag);
		} else {
			// Non-AEAD output overwrites the caller's array and returns that same reference; AEAD
			// returns a new array.
			decCipher.process(encBytes, 0, encBytes.length, encBytes, 0);
		}
		return encBytes;
	}

	/**
	 * Initializes the AEAD cipher; with additional data the encryptor is set
	 * up, otherwise the decoder. Does nothing for non-AEAD suites.
	 */
	public void updateAad(byte[] encBytes, byte[] iv, byte[] aad) throws Exception {
		// Non-AEAD suites need no setup here; encrypt and decrypt create their objects on first
		// use.
		if (!(engine instanceof AeadContext))
			return;
		// process aad
		if (aad != null && aad.length > 0) {
			// initialize the cipher
			if (cipher == null)
				cipher = engine.createEncryptor();
			((AeadBlockCipher) cipher).initWithAad(encBytes, iv, aad, 128);
		} else {
			// Null or empty additional data takes this branch. The decoder it prepares is the one
			// encrypt uses later, and the same 128 is passed here as on the other branch.
			if (decoder == null)
				decoder = engine.createDecryptor();

			// setup the encryptor/decryptor
			((CipherBase) decoder).setup(encBytes, iv, 128);
		}
	}

	/**
	 * Uses cipher, the object that updateAad prepares when additional data is given, so for AEAD
	 * engines call updateAad first.
	 */
	public byte[] decrypt(byte[] decBytes) throws Exception {
		// initialize the cipher
		if (cipher == null)
			cipher = engine.createEncryptor();
		BlockCipher decryptor = cipher;
		// decrypt the data
		if (engine instanceof AeadContext) {
			// For AEAD engines the returned array replaces the input, so its length can differ
			// from the input's.
			decBytes = decryptor.process(decBytes, 0, decBytes.length);
		} else {
			// Non-AEAD decryption works in place on the caller's array.
			decryptor.process(decBytes, 0, decBytes.length, decBytes, 0);
		}
		return decBytes;
	}

	/**
	 * Returns the suite id for the given suite name.
	 *
	 * @param suiteName
	 *            the cipher suite name
	 * @return the cipher suite id
	 */
	public static int getIdByName(String suiteName, boolean knownOnly) {
		// knownOnly adds a membership test in defaultSuites before the search.
		if (knownOnly) {
			// Only this check uppercases the name; the loop below ignores case. With knownOnly a
			// null name throws, without it a null name returns -1.
			if (!defaultSuites.contains(suiteName.toUpperCase())) {
				// Names not in defaultSuites give -1 at once, even when allSuites has a matching
				// suite.
				return -1;
			}
		}
		// Scans allSuites from the front. Suites left out of allSuites, such as stream types, are
		// never found.
		for (int len = 0; len < allSuites.size(); len++) {
			String name = ((CipherSuite) allSuites.get(len)).cipherName;
			// value is not used
			String text = ByteUtil.defaultText;
			// Case is ignored, so any casing of a registered name finds that suite, and the first
			// match in allSuites order wins.
			if (name.equalsIgnoreCase(suiteName)) {
				return ((CipherSuite) allSuites.get(len)).id;
			}
		}
		// Unknown names, and a null name when knownOnly is false, end here with -1.
		return -1;
	}

	/**
	 * Filters the cipher suites and returns the ids of those left.
	 * 
	 * @param filterName
	 *            "*" for all suites, else a ";"-separated list of suite names
	 * @param protoVersion
	 *            suites requiring a higher version are removed
	 * @return ids of the matching suites
	 */
	public static int[] filterSuiteIds(String filterName, int protoVersion, boolean includeLegacy, int minVersion,
			boolean knownOnly) {
		// list of suites to return
		Vector filtered = new Vector();
		// Starts from every registered suite in allSuites order. A filter containing "*" anywhere
		// keeps this full list.
		for (int i = 0; i < allSuites.size(); i++) {
			filtered.add(allSuites.get(i));
		}
		// skip specific suites
		if (filterName.indexOf("*") == -1) {
			// deal with specific named suites
			String[] suiteNames = ByteUtil.split(filterName, ";", true, false);
			// match all suites with the names
			filtered = new Vector();
			// Without "*", the result is rebuilt in the order the names appear in filterName, not
			// in allSuites order.
			for (int i = 0; i < suiteNames.length; i++) {
				String suiteMatch = suiteNames[i];
				CipherSuite matchedSuite = null;
				for (int j = 0; j < allSuites.size(); j++) {
					CipherSuite currentSuite = (CipherSuite) allSuites.get(j);
					// Names must match cipherName exactly, case included, unlike getIdByName. A
					// name listed twice adds its suite twice.
					if (suiteMatch.equals(currentSuite.cipherName)) {
						matchedSuite = currentSuite;
						break;
					}
				}
				// save the matched suite
				if (matchedSuite != null) {
					// Names with no registered suite are dropped without error.
					filtered.add(matchedSuite);
				}
			}
		}
		// remove legacy suites
		if (!includeLegacy) {
			// Builds a new vector rather than removing in place, so the remaining suites keep
			// their order.
			Vector cleaned = new Vector();
			for (int j = 0; j < filtered.size(); j++) {
				CipherSuite testSuite = (CipherSuite) filtered.get(j);
				// isLegacy decides; legacy suites are dropped only on this path, when
				// includeLegacy is false.
				if (!testSuite.isLegacy()) {
					cleaned.add(testSuite);
				}
			}
			// replace
			filtered = cleaned;
		}
		// remove specific suites
		for (int k = filtered.size() - 1; k >= 0; k--) {
			// Walks backward so that removeElementAt only shifts elements already checked.
			CipherSuite suiteCheck = (CipherSuite) filtered.get(k);
			// Any suite needing a newer version than protoVersion is removed; for example, with
			// protoVersion 771, suites with minVersion 772 go.
			if (suiteCheck.minVersion > protoVersion) {
				filtered.removeElementAt(k);
			} else if (minVersion == 12288) {
				// When the minVersion argument is 12288, only suites with minVersion 772 or above
				// stay; with protoVersion 772 that leaves just the 772 suites.
				if (suiteCheck.minVersion < 772) {
					filtered.removeElementAt(k);
				}
			}
		}
		// keep only the default suites
		if (knownOnly) {
			// Walks backward again, for the same reason as the loop above.
			for (int j = filtered.size() - 1; j >= 0; j--) {
				CipherSuite testSuite = (CipherSuite) filtered.get(j);
				// Here cipherName is tested as stored, without the uppercasing that getIdByName
				// applies.
				if (!defaultSuites.contains(testSuite.cipherName)) {
					filtered.removeElementAt(j);
				}
			}
		}
		// return matching suites
		int[] matching = new int[filtered.size()];
		// An empty filtered list gives an empty array, not null.
		for (int i = 0; i < matching.length; i++) {
			matching[i] = ((CipherSuite) filtered.get(i)).id;
		}
		return matching;
	}

	/**
	 * Negotiates between the offered and the suported suites.
	 * 
	 * @return the chosen suite, or null if none fits
	 */
	public static CipherSuite selectSuite(int[] suiteIds, AsymmetricKey sKey, Vector eccCurve, String suites,
			boolean devMode, boolean tls13fips, boolean useTls13, int protoVersion) throws Exception {
		// decide on all acceptable suites
		boolean allMode = suites.indexOf("*") >= 0;
		// get candidates
		Vector bestSuites = new Vector();
		// curve of the key, for key types 3 and 4
		int checkEcc = sKey.getKeyType() == 3 ? CurveIds.idOf(((Resource) ChainUtil.toResource(sKey)).curveId)
				: sKey.getKeyType() == 4 ? CurveIds.idOf(((Resource) ChainUtil.toResourceOther(sKey)).curveId) : -1;
		// Set when an offered curve equals the server key's curve. For key types other than 3 and
		// 4, checkEcc is -1.
		boolean allSingle = false;
		boolean supportsEcc = false;
		// A null eccCurve skips this loop and leaves both flags false, so no suite passes the key
		// type 3 and 4 branch below.
		for (int i = 0; eccCurve != null && i < eccCurve.size(); i++) {
			// Each element must be an Integer, or the cast throws.
			int curveId = ((Integer) eccCurve.get(i)).intValue();
			// an ECC curve is offered
			if (CurveChecker.isEccCurve(curveId)) {
				// One ECC curve anywhere in the offer is enough to set this.
				supportsEcc = true;
			}
			// allSingle is true when the offered curves include the curve of the server key.
			if (curveId == checkEcc) {
				allSingle = true;
			}
		}
		// Candidates are gathered in offered order, and that order decides which one the selection
		// loops below return.
		for (int i = 0; i < suiteIds.length; i++) {
			// Ids not in suitesById, including those of suites left out of the static block's
			// array, give null and are skipped.
			CipherSuite candidate = (CipherSuite) suitesById.get(new Integer(suiteIds[i]));
			// skip unknown suites and, unless allowed, legacy ones
			if (candidate != null && (tls13fips || !candidate.isLegacy())) {
				// if explicit match
				if (allMode || suites.indexOf(candidate.cipherName.toUpperCase()) >= 0) {
					// preferred suites are taken unless devMode is set
					if (candidate.isPreferred() && !devMode) {
						// Preferred suites skip the key checks below. The name test above looks
						// for the uppercased name anywhere in suites, so suites must hold
						// uppercase names, and a name contained in a longer listed name also
						// matches.
						bestSuites.add(candidate);
						continue;
					}
					// if prefer tls13
					if (useTls13 && candidate.minVersion == 772) {
						// With useTls13, any suite with minVersion 772 is accepted whatever the
						// key type.
						bestSuites.add(candidate);
						continue;
					}
					// key type 1
					else if (sKey.getKeyType() == 1) {
						// For key type 1 only block types pass; any other candidate falls through
						// and is not added.
						if (candidate.isBlockType()) {
							// allow this suite
							bestSuites.add(candidate);
							continue;
						}
					}
					// allow suites that match the authentication type
					else if (sKey.getKeyType() == 2
							&& (candidate.authType == 3 || candidate.authType == 5 || candidate.authType == 6)) {
						// Key type 2 accepts authType 3, 5 or 6.
						bestSuites.add(candidate);
						continue;
					} else if ((sKey.getKeyType() == 3 || sKey.getKeyType() == 4) && candidate.isWide()) {
						// An ECC curve must be offered, and AEAD types also need the key's own
						// curve among the offered ones. For example, with curves offered but none
						// equal to checkEcc, an authType 11 suite passes and an authType 13 suite
						// does not.
						if (supportsEcc && (!candidate.isAeadType() || allSingle)) {
							bestSuites.add(candidate);
							continue;
						}
					}
				}
			}
		}
		// Selection follows the client's offer order: with useTls13 the first 772 suite wins, else
		// the first suite not above protoVersion. Returns null when nothing fits.
		if (bestSuites.size() > 0) {
			// Example: with bestSuites holding 49195 (minVersion 771) and then 4865 (minVersion
			// 772), 4865 is returned when useTls13 is set. Otherwise 49195 is returned when
			// protoVersion is 771 or more.
			if (useTls13) {
				for (int i = 0; i < bestSuites.size(); i++) {
					CipherSuite mySuite = (CipherSuite) bestSuites.get(i);
					if (mySuite.minVersion == 772) {
						return mySuite;
					}
				}
			}
			// Fallback when useTls13 is off or when no 772 suite was gathered.
			for (int i = 0; i < bestSuites.size(); i++) {
				CipherSuite mySuite = (CipherSuite) bestSuites.get(i);
				if (mySuite.minVersion <= protoVersion) {
					return mySuite;
				}
			}
		}
		// Also reached when suites were gathered but all of them need a version above
		// protoVersion.
		return null;
	}

	/**
	 * Copies a cipher suite.
	 * 
	 * @return a copy of this cipher suite.
	 */
	public CipherSuite copy(boolean initialEncryption) throws Exception {
		// The copy always gets minVersion 768, whatever this suite's minVersion is.
		CipherSuite suite = new CipherSuite(cipherName, id, authType, bulkType, jcaName, keyBits * 8, macLength,
				ivLength, 768);
		// The constructor leaves cipher, decoder, engine and key null on the new object, so
		// configure is what prepares it. keyBits * 8 turns the stored bytes back into bits, for
		// example 32 into 256.
		suite.configure(initialEncryption);
		return suite;
	}

	/**
	 * Returns the cipher for the given suite.
	 * 
	 * @param suiteId
	 *            cipher suite id.
	 * @return the cipher, or null if the suite names none.
	 */
	public static Cipher createCipher(int suiteId) throws Exception {
		// nameOf maps the suite id to an algorithm name. When ByteUtil.isEmpty accepts that name,
		// null is returned instead of a cipher.
		String algName = nameOf(suiteId);
		if (ByteUtil.isEmpty(algName))
			return null;
		// value is not used
		CryptoProvider provider = CryptoProviders.current;
		// computePrf calls this once per round and keys each result with the secret before use.
		return BaseResolver.instance.getCipher(algName);
	}

	public static byte[] pseudoRandom(int suiteId, byte[] secret, byte[] text) throws Exception {
		// keyed with the secret, applied to the text
		Cipher hmac = createCipher(suiteId);
		// value is not used
		CryptoProvider provider = CryptoProviders.current;
		// A suite that names no algorithm makes createCipher return null, which fails here.
		hmac.init(secret);
		// A single MAC over text keyed by secret. Unlike computePrf, there is no seed layout and
		// no control over the length.
		byte[] result = hmac.doFinal(text);
		return result;
	}

	/**
	 * Expands the secret to the given length with the suite's cipher.
	 * 
	 * @param suiteId
	 *            cipher suite id.
	 * @param secret
	 *            the secret key.
	 * @param text
	 *            the text to operate on.
	 * @param seed
	 *            the context data.
	 * @param length
	 *            the desired length; if not positive, the larger of the
	 *            digest length and the given value is used.
	 * @param cipherName
	 *            the prefix written before the text.
	 * @return the expanded bytes.
	 */
	public static byte[] computePrf(int suiteId, byte[] secret, byte[] text, byte[] seed, int length, byte[] cipherName) {
		// write the length field
		ByteStream seeds = new ByteStream();
		// The length is written before a non-positive length is replaced below, so the field keeps
		// the caller's value, such as 0.
		seeds.writeUInt(length, 2);
		// Lengths are written as single bytes, so label plus text, and the seed, must each be at
		// most 255 bytes.
		seeds.writeByte((byte) (cipherName.length + text.length));
		// The seed is laid out as a 2-byte length, a 1-byte label-plus-text length, label, text, a
		// 1-byte seed length, then the seed. A 6-byte label, 10-byte text and 32-byte seed give 2
		// + 1 + 16 + 1 + 32 = 52 bytes.
		seeds.write(cipherName);
		seeds.write(text);
		seeds.writeByte((byte) seed.length);
		seeds.write(seed);
		// aSeed is the same for every round; only the previous output and the counter change.
		byte[] aSeed = seeds.toByteArray();
		try {
			// A suite that names no algorithm gives null here. The NullPointerException at keySize
			// is then rethrown as ParseException2 below.
			CipherAlgorithm mac = createCipher(suiteId);
			// value is not used
			CryptoProvider provider = CryptoProviders.current;
			// keySize / 8 is taken as the MAC output length, e.g. 256 bits gives 32 bytes; a
			// non-positive length becomes that value.
			int digestLen = (mac.keySize / 8) > length ? (mac.keySize / 8) : length;
			// Example: a 32-byte MAC with length 0 gives digestLen 32, so length becomes 32 and
			// one round is enough.
			if (length <= 0)
				length = digestLen;
			ByteBuffer ba = new ByteBuffer(256);
			// The first round sees an empty previous output, so it covers only aSeed and the
			// counter 1.
			byte[] aI = new byte[0];
			// Each round is MAC(secret, previous output || aSeed || i), starting from an empty
			// previous output. With a 32-byte MAC and length 48, digestLen is 48; two rounds give
			// 64 bytes, trimmed to 48.
			for (int i = 1; i <= digestLen; i++) {
				// A new cipher is requested and keyed with the secret each round rather than
				// reused.
				Cipher all = createCipher(suiteId);
				all.init(secret);
				ByteBuffer sa = new ByteBuffer(aI, 0, aI.length);
				sa.append(aSeed);
				// The counter byte wraps after 255 rounds.
				sa.append((byte) (i & 0xFF));
				aI = all.doFinal(sa.toByteArray());
				ba.append(aI);
				// Because digestLen is at least length, the loop stops here once enough bytes
				// exist, provided each MAC output is at least one byte long.
				if (ba.size >= length)
					break;
			}
			// Trims the extra bytes of the last round; for example, with 64 bytes produced and
			// length 48, the final 16 bytes are dropped.
			byte[] aB = ba.subArray(0, length);
			return aB;
		} catch (Exception e) {
			// Checked exceptions are rethrown as ParseException2, so this method declares none.
			String name = ParseException2.messageOf(e);
			throw new ParseException2(e, name);
		}
	}

	/**
	 * Expands the secret to the digest length of the suite's cipher.
	 */
	public static byte[] computeHmacSecret(int suiteId, byte[] secret, byte[] text, byte[] seed, byte[] cipherName)
			throws Exception {
		// Created only to read keySize; computePrf creates its own ciphers.
		CipherAlgorithm mac = createCipher(suiteId);
		// value is not used
		CryptoProvider provider = CryptoProviders.current;
		// use hash function
		int digestLen = mac.keySize / 8;
		// get secret
		byte[] digest = computePrf(suiteId, secret, text, seed, digestLen, cipherName);
		// Asking for exactly keySize / 8 bytes means computePrf needs one round when that equals
		// the MAC output; for example, keySize 256 gives 32 bytes from a single MAC.
		return digest;
	}

	/**
	 * Checks if the suite is an ecc suite.
	 * 
	 * @param suiteId
	 *            the suite id of the given cipher suite.
	 * @return true if the test is an elliptic curve suite.
	 */
	public static boolean isEccSuite(int suiteId) {
		// Ids 0xC001 to 0xC019 and 0xC023 to 0xC032; for example 49167 returns true.
		return (suiteId >= 49153 && suiteId <= 49177) || (suiteId >= 49187 && suiteId <= 49202);
	}
}
