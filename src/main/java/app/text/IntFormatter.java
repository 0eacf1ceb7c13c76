/*
 * Static helpers that each pass an empty string and three ints to a StringDecoder method and
 * return its String result, with no shared state.
 */
package app.text;

public class IntFormatter {

	public static String formatTriple(int first, int second, int third) {
		return StringDecoder.format("", first, second, third);
	}

	/**
	 * Makes exactly the same call as formatTriple.
	 */
	public static String formatIntTriple(int first, int second, int third) {
		return StringDecoder.format("", first, second, third);
	}

    /**
     * Calls decode, not format.
     */
    public static String formatInts(int i, int i1, int i2) {
        return StringDecoder.decode("",
                i, i1, i2);
    }

    // Delegates to StringDecoder.join with an empty first argument.
    public static String joinInts(int a, int b, int c) {
        return StringDecoder.join("", a, b, c);
    }
}
