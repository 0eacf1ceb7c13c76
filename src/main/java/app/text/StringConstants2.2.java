package app.text;

public class StringConstants2
{
	
	// Decoded at class load from an encoded literal
	public static final String TEXT = StringDecoder.decode(
		"", 
		
		
		20185, 14, 0
	);
}
