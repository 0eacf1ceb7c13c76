/*
 * Parses one text line into a key, an optional value and an optional subscript taken from inside
 * the key. The constructor does all parsing, and callers then read the result through typed
 * getters. Only the constructor writes key, value, bare and subscript; getIndex is the only method
 * that later writes cachedInt. getIntValue, getLongValue and getBooleanValue accept a few fixed
 * words or numeric text, and throw ProtocolException code 202 naming the key and value on anything
 * else.
 */
package app.text;

public class KeyValueLine {
    public String key;
    public String value;
    public boolean bare;
    public int cachedInt;
    public String subscript;

    public KeyValueLine(String str, boolean unescape) {
        this.key = "";
        this.value = "";
        this.bare = false;
        // -1 means no index parsed yet; getIndex treats any negative value as not cached.
        this.cachedInt = -1;
        this.subscript = "";

        String key;
        // A null or empty input leaves every field at the defaults above.
        if (str != null && str.length() != 0) {
            int sepIdx = str.indexOf("");
            // With no separator the whole trimmed line becomes the key and bare is set; value
            // stays empty.
            if (sepIdx == -1) {
                this.bare = true;
                this.key = str.trim();
            } else {
                this.key = str.substring(0, sepIdx).trim();

                // If the separator is the last character, value stays empty rather than taking an
                // empty substring.
                if (sepIdx < str.length() - 1) {
                    this.value = str.substring(sepIdx + 1).trim();
                }

                // Drops the opening marker character and, only if the last character is a double
                // quote, that quote too.
                if (this.value.startsWith("")) {
                    int end = this.value.length();
                    if (this.value.charAt(end - 1) == '"') {
                        end--;
                    }
                    this.value = this.value.substring(1, end);

                    if (unescape) {
                        StringBuffer sb = new StringBuffer();
                        int i = 0;
                        while (i < this.value.length()) {
                            // Copies a character as-is unless it is a backslash with at least one
                            // character after it, so a trailing lone backslash is kept.
                            if (this.value.charAt(i) != '\\' || i + 1 >= this.value.length()) {
                                sb.append(this.value.charAt(i));
                            } else {
                                // skip next char
                                i++;
                                // After a backslash, r, n and t become CR, LF and tab; any other
                                // character is copied literally. For example, the six characters
                                // a\tb\\c become a, tab, b, backslash, c.
                                if (this.value.charAt(i) == 'r') {
                                    sb.append('\r');
                                } else if (this.value.charAt(i) == 'n') {
                                    sb.append('\n');
                                } else if (this.value.charAt(i) == 't') {
                                    sb.append('\t');
                                } else {
                                    sb.append(this.value.charAt(i));
                                }
                            }
                            i++;
                        }

                        this.value = sb.toString();
                    }
                }
            }

            // The subscript search runs on the key in every case, bare or not.
            int subStart = this.key.indexOf("");

            if (subStart != -1) {
                // With no closing marker, the subscript runs to the end of the key.
                int subEnd = this.key.indexOf("", subStart);

                if (subEnd < 0) {
                    subEnd = this.key.length();
                }

                // When both markers fall at the same index, subscript stays empty but the key is
                // still cut below.
                if (subEnd != subStart) {
                    this.subscript = this.key.substring(subStart + 1, subEnd).trim();
                }

                // Rebuilds the key without the subscript or its markers: it keeps the text before
                // the opening marker and, when a closing marker was found, the text after it.
                key = this.key.substring(0, subStart) + ((subEnd != this.key.length()) ? this.key.substring(subEnd + 1) : "");
                this.key = key;
            }

        }
    }

    public String getKey() {
        return this.key;
    }

    public int getIntValue() throws ProtocolException {
        String lower = this.value.toLowerCase().trim();
        // Checks a fixed set of words that map to 1, then another set that maps to 0, before
        // trying numeric parsing.
        if (lower.equals("")
                || lower.equals(StringDecoder2.decode("", 45, 3, 44))
                || lower.equals(StringDecoder2.decode("", 48, 4, 94))) {
            return 1;
        }

        if (lower.equals("") || lower.equals("") || lower.equals(StringDecoder2.decode("", 52, 5, 29))) {
            return 0;
        }

        try {
            if (lower.startsWith("")) {
                // Drops a two-character prefix and parses the rest as hex; the long result is
                // narrowed to int.
                return (int) ByteArrays.parseHex(lower.substring(2));
            } else {
                return Integer.parseInt(lower);
            }
        } catch (Exception e) {
            throw new ProtocolException(null, 202,
                    StringDecoder2.decode("", 57, 29, 64) + this.key + StringDecoder2.decode("", 86, 4, 60) + this.value + "");
        }

    }

    public String getValue() {
        return this.value;
    }

    public int getIndex() {
        // A subscript that does not parse leaves cachedInt at -1, so getIndex tries to parse again
        // on each call and keeps returning -1.
        if (this.cachedInt < 0) {
            try {
                this.cachedInt = Integer.parseInt(this.subscript);
            } catch (Exception e) {
            }
        }

        return this.cachedInt;
    }

    public boolean isBare() {
        return this.bare;
    }

    public long getLongValue() throws ProtocolException {
        String lowercase = this.value.toLowerCase().trim();

        try {
            // Like getIntValue but without the word forms; hex is parsed after a two-character
            // prefix, otherwise decimal.
            if (lowercase.startsWith("")) {
                return Long.parseLong(lowercase.substring(2), 16);
            } else {
                return Long.parseLong(lowercase);
            }
        } catch (Exception e) {
            throw new ProtocolException(null, 202,
                    StringDecoder2.decode("", 90, 26, 6) + this.key + StringDecoder2.decode("", 116, 4, 91) + this.value + "");
        }
    }

    public String getRawValue() {
        return this.value;
    }

    public boolean getBooleanValue() throws ProtocolException {
        String lower = this.value.toLowerCase().trim();
        // Accepts the same kinds of word forms as getIntValue; any other value throws instead of
        // falling back to numbers.
        if (lower.equals("")
                || lower.equals(StringDecoder2.decode("", 0, 3, 115))
                || lower.equals(StringDecoder2.decode("", 3, 4, 8))) {
            return true;
        }

        if (lower.equals("") || lower.equals("") || lower.equals(StringDecoder2.decode("", 7, 5, 111))) {
            return false;
        }

        throw new ProtocolException(null, 202,
                StringDecoder2.decode("", 12, 29, 33) + this.key + StringDecoder2.decode("", 41, 4, 80) + this.value + "");
    }

    public boolean keyEquals(String str) {
        // Compares case-insensitively against the key after any subscript has been removed.
        return this.key.equalsIgnoreCase(str);
    }

}
