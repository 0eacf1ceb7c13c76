package app.text;

public class AlgorithmSelector
{
    /*
     * Check if the name of the algorithm is valid; an empty or missing name is accepted.
     */
    public static void checkSupportedValue(String algorithm) throws CryptoException
    {
        if ( algorithm == null || algorithm.length() == 0 )
        {
            return;
        }

        algorithm = algorithm.toUpperCase();
        if ( ! (algorithm.equals( StringDecoder.decode("", 748, 4, 1) ) ||
                algorithm.equals( StringDecoder.decode("", 752, 6, 19) ) ||
                algorithm.equals( StringDecoder.decode("", 758, 6, 57) ) ||
                algorithm.equals( StringDecoder.decode("", 764, 6, 87) ) ||
                algorithm.equals( StringDecoder.decode("", 770, 3, 86) ) ) ) {
            throw new CryptoException( StringDecoder.decode("", 773, 61, 12) + algorithm );
        }
    }
}
