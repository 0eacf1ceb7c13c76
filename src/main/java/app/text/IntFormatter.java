package app.text;

public class IntFormatter {

	public static String formatTriple(int first, int second, int third) {
		return StringDecoder.format("", first, second, third);
	}

	public static String formatIntTriple(int first, int second, int third) {
		return StringDecoder.format("", first, second, third);
	}

}
