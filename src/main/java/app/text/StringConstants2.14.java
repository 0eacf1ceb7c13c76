package app.text;

public class StringConstants2 {

	public static final String TEXT3 = StringDecoder.decode("",
			20420, 16, 100);

}
