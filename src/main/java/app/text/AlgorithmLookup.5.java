package app.text;

public class AlgorithmLookup extends BaseFactory
{

    @Override
    public ByteFiller getInstance(String name) throws CryptoException
    {
        String lowerName = name.toLowerCase();

        // Replace an alternative spelling with its canonical name
        if (lowerName.equals(StringDecoder2.decode("",
                3095, 3, 88)))
        {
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
