package app.text;

import java.util.Hashtable;

/**
 * An object holding the parameters of
 * a cipher suite.
 *
 */
public class CipherSuite {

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

        TableUtils.put(table, 0xCC14, StringDecoder.formatInts5(14869, 54, 10));

        TableUtils.put(table, 0xCC15, StringDecoder.formatInts5(14923, 50, 4));

        // The four ids from here to 0xFFE1 are the largest ids that still fit in 16 bits. The
        // chain continues: 14923 + 50 = 14973.
        TableUtils.put(table, 0xFEFE, StringDecoder.formatInts5(14973, 38, 25));
        TableUtils.put(table, 0xFEFF, StringDecoder.formatInts5(15011, 43, 85));
        TableUtils.put(table, 0xFFE0, StringDecoder.formatInts5(15054, 43, 17));
        TableUtils.put(table, 0xFFE1, StringDecoder.formatInts5(15097, 38, 115));

        // The ids from here through 0x700C0 need more than 16 bits, so the key type must stay int.
        // Narrowing it to short or char would make several of these ids collide with ids above.
        // The chain continues: 15097 + 38 = 15135.
        TableUtils.put(table, 0x10080, StringDecoder.formatInts5(15135, 32, 98));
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
        TableUtils.put(table, 0x1302, StringDecoder.formatInts5(15433, 31, 125));
        TableUtils.put(table, 0x1303, StringDecoder.formatInts5(15464, 37, 18));
        TableUtils.put(table, 0x1304, StringDecoder.formatInts5(15501, 31, 41));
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
}
