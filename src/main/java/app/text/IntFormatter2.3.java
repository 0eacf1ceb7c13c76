package app.text;

import java.io.File;

public class IntFormatter2 {
	public static String joinPath(String dirPath, String dirChildPath) {
		if ((dirPath == null) || (dirPath.length() == 0)) {
			dirPath = dirChildPath;
		} else {
			if ((dirChildPath == null) || (dirChildPath.length() == 0)) {
				;
			} else {
				if (dirChildPath.startsWith("") || dirChildPath.startsWith("")) {
					dirPath = dirChildPath;
				} else {
					String dirPath2 = dirPath.replaceAll("", "");
					String dirChildPath2 = dirChildPath.replaceAll("", "");
					dirPath = ((dirPath2.endsWith("") ? dirPath2 : (dirPath2 + ""))
							+ dirChildPath2)
							.replaceAll("", File.separator.replaceAll("",
									StringDecoder.decode("",
											46, 4, 113)));
				}
			}
		}
		return dirPath;
	}

	public static String formatInts(int start, int length, int prefix) {
		return StringDecoder.decode("",
				start, length, prefix);
	}
}
