/*
 * Static helpers pass three ints and a string literal to StringDecoder and return its result;
 * joinPath merges a base and child path with string operations and File.separator.
 */
package app.text;

import java.io.File;

public class IntFormatter2 {

    public static String joinInts(int a, int b, int c) {
        return StringDecoder.concat("", a, b, c);
    }

// Static helpers that format three int values by delegating to StringDecoder.


    public static String formatTriple(int a, int b, int c) {
        return StringDecoder.format("", a, b, c);
    }

    public static String formatTripleAlt(int a, int b, int c) {
        return StringDecoder.format(
                "",
                a,
                b,
                c
        );
    }
	public static String joinPath(String dirPath, String dirChildPath) {
		// A null or empty base returns the child as given, even null.
		if ((dirPath == null) || (dirPath.length() == 0)) {
			dirPath = dirChildPath;
		} else {
			// Null or empty child: base returned unchanged.
			if ((dirChildPath == null) || (dirChildPath.length() == 0)) {
				;
			} else {
				// A child with either literal prefix replaces the base instead of being appended.
				if (dirChildPath.startsWith("") || dirChildPath.startsWith("")) {
					dirPath = dirChildPath;
				} else {
					String dirPath2 = dirPath.replaceAll("", "");
					String dirChildPath2 = dirChildPath.replaceAll("", "");
					// Adds the suffix literal only if missing, then applies a replacement built
					// from File.separator to the joined text.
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
    // Passes three ints to StringDecoder with an empty prefix.
    public static String decode(int first, int second, int third) {
        return StringDecoder.format("",first,second,third);
    }
}


/**
 * Package-private; same delegation as formatTriple.
 */
class FormattingIntFormatter2 {

    public static String formatInts(int i, int i1, int i2) {
        return StringDecoder.format("",
                i, i1, i2);
    }
}
