/*
 * Maps a requested name to an object from a fixed set of supported names and rejects anything else
 * with a CryptoException that includes the rejected name. Most lookups lowercase the input and
 * test it against supportedNames, with some names handled by separate branches first.
 * CipherAlgorithmLookup applies the same check when resolving ciphers.
 */
package app.text;

public class AlgorithmLookup extends BaseFactory {

    /**
     * Computed once when the class is initialised and returned by getName.
     */
    public static final String decodedString = StringDecoder.decode("",
            0x0b0f, 0x29, 0x38);

    @Override
    public CipherContext forName(String name) throws CryptoException {
        String lower = name.toLowerCase();
        // These two names are checked before the supported set, so they yield SpecialProtocol even
        // if supportedNames also contains them.
        if (lower.equals(StringDecoder.decode("", 3164, 7, 62)) || lower.equals(StringDecoder.decode("", 3171, 6, 5))) {
            return new SpecialProtocol(lower, null);
        }
        if (this.supportedNames.contains(lower)) {
            return new NamedProtocol(lower, null);
        }
        // The message uses the caller's original spelling, not the lowercased copy.
        throw new CryptoException(StringDecoder.decode("", 3177, 39, 60) + name + StringDecoder.decode("", 3216, 16, 69));
}

    /**
     * Unlike forName, the input is not lowercased here, so it must match the case of the known
     * names exactly.
     */
    @Override
    public Element createValidated(String s) throws CryptoException {
        // Accept only known names or the two extra encoded names
        if (!names.contains(s)
                && !s.equals(StringDecoder2.decode("", 2872, 4, 42))
                && !s.equals(StringDecoder2.decode("", 2876, 5, 103))
                ) {
            throw new CryptoException(StringDecoder2.decode("", 2881, 40, 39) + s + StringDecoder2.decode("", 2921, 16, 119));
        }
        return new CipherCore(s);
    }

    @Override
    public Accessor createInstance(String s) throws CryptoException {
        // Delegates to toAccessor without any name check of its own.
        return toAccessor(s);
    }

    @Override
    public ByteFiller getInstance(String name) throws CryptoException
    {
        String lowerName = name.toLowerCase();

        // Replace an alternative spelling with its canonical name
        if (lowerName.equals(StringDecoder2.decode("",
                3095, 3, 88)))
        {
            // The rewrite happens before the supported check, so only the canonical name needs to
            // be in supportedNames.
            lowerName = StringDecoder2.decode("",
                    3098, 7, 5);
        }

        if (!supportedNames.contains(lowerName))
        {
            throw new CryptoException(StringDecoder2.decode("",
                    3105, 43, 85) + name
                    + StringDecoder2.decode("",
                    3148, 16, 15));
        }

        return new NamedEntry(lowerName);
    }

    @Override
    public String getName()
    {
        return decodedString;
    }
}


class CipherAlgorithmLookup extends CipherResolver {

    // Resolves a string to the cipher it names.
    @Override
    public Cipher resolve(String name) throws CryptoException {
        String key = name.toLowerCase();

        if (!supportedNames.contains(key)) {
            throw new CryptoException(StringDecoder.decode("",
                    3039, 40, 103) + name
                    + StringDecoder.decode("",
                    3079, 16, 125));
        }
        // Each successful call builds a new HmacEngine from the lowercased name.
        return new HmacEngine(key);
    }
}
