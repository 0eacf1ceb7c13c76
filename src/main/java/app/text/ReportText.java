package app.text;

public class ReportText extends BaseRecord {
    public ReportText() {
        // Starts every new record with value zero.
        value = 0L;
    }

    @Override
    public String toString() {
        // Joins two decoded fragments with the length and ByteArrays hash of data, which must be
        // non-null.
        String s = TextDecoder.decode("",
                838, 20, 30) + data.length
                + TextDecoder.decode("",
                858, 11, 54) + ByteArrays.hash(data) + "";

        return "" + s;
    }
}
