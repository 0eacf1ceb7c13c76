package app.text;

public class IntFormatter3 {

	public static String formatInts4(int number, int index, int scaleIndex) {
		return StringDecoder.format("", number,
			index, scaleIndex);
	}

}
