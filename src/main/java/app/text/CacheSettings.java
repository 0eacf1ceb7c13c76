/*
 * Holds three numeric cache settings that round-trip as tag/value pairs of longs: mergeFrom reads
 * them from the inherited data bytes, and writeTo writes them back as unknown fields.
 */
package app.text;

public class CacheSettings extends BaseRecord
{
    public long expireSeconds = -1;
    public long hitCount = 0;
    public long maxEntries = 10;

    public CacheSettings() {
        wireType = 4;
    }

    /**
     * Dump as string
     */
    @Override
    public String toString()
    {
        return StringDecoder.decode("", 951, 24, 4) + data.length + StringDecoder.decode("", 975, 23, 49) + expireSeconds + StringDecoder.decode("", 998, 3, 43) + StringDecoder.decode("", 1001, 22, 65) + hitCount + StringDecoder.decode("", 1023, 26, 68) + maxEntries + "";
    }

    /**
     * Merge data from data stream
     */
    @Override
    public void mergeFrom()
    {
        DataStream tmp = new DataStream(data);
        while (tmp.position < data.length) {
            // Tags 6, 1 and 7 select expireSeconds, hitCount and maxEntries; for any other tag, no
            // value is read.
            long subid = tmp.readLong((int[]) null);
            if (subid == 6) {
                expireSeconds = tmp.readLong((int[]) null);
            } else if (subid == 1) {
                hitCount = tmp.readLong((int[]) null);
            } else if (subid == 7) {
                maxEntries = tmp.readLong((int[]) null);
            }
        }
    }

    /**
     * Write data to data stream
     */
    @Override
    public void writeTo()
    {
        DataStream tmp = new DataStream();
        // expireSeconds is written from zero upward, so the default -1 is left out; the next two
        // only when positive, so hitCount 0 writes nothing.
        if (expireSeconds >= 0) { tmp.writeLong(6); tmp.writeLong(expireSeconds); }
        if (hitCount > 0) { tmp.writeLong(1); tmp.writeLong(hitCount); }
        if (maxEntries > 0) { tmp.writeLong(7); tmp.writeLong(maxEntries); }
        setUnknownFields(tmp.toByteArray());
    }

}
