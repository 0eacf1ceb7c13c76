package app.text;

public class IntFormatter3
{

    /**
     * Passes the three ints to StringDecoder.format together with an empty string.
     */
    public static String formatInts3(int chunkInt1, int chunkInt2, int chunkInt3)
    {
        return StringDecoder.format(
            "",
                chunkInt1, chunkInt2, chunkInt3
        );
    }

}
