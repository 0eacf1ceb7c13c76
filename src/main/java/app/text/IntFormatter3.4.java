package app.text;

public class IntFormatter3 {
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
}
