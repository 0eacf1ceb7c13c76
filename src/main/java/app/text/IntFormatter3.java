package app.text;

public class IntFormatter3 {
    public static String joinInts(int first, int second, int third) {
        return StringDecoder.format("",
                first, second, third);
    }

// Static helper that passes an empty string and three ints to StringDecoder.format.


    public static String formatInts(int i, int i1, int i2) {
        return StringDecoder.format("",
                i, i1, i2);
    }

    public static String formatTriple(int i, int i1, int i2) {
        return StringDecoder.format("",
                i, i1, i2);
    }
	/**
	 * Passes the three values on to StringDecoder2 with an empty string.
	 */	
	public static String formatInts2 (int val1,
    		int val2, int decimals)
    {
		return StringDecoder2
    				.format ("", val1, val2,
    						 decimals);
    }

    /**
     * Passes the three ints to StringDecoder.format together with an empty string.
     */
    public static String formatInts3(int chunkInt1, int chunkInt2, int chunkInt3)
    {
        return StringDecoder.format(
            "",
                chunkInt1, chunkInt2, chunkInt3
        );
    }

	public static String formatInts4(int number, int index, int scaleIndex) {
		return StringDecoder.format("", number,
			index, scaleIndex);
	}

/**
 * Formats three integers through StringDecoder, using an empty string as the first argument.
 */


    public static String formatInts5(int one, int two, int three) {
        return StringDecoder.format("",
                one, two, three);
    }
}
