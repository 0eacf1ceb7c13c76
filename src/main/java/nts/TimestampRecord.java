/*
 * Holds one long timestamp as a record payload, which read() decodes from the byte data and
 * write() encodes back through a DataStream.
 */
package nts;

public class TimestampRecord extends BaseRecord {

    public long timestamp;

    public TimestampRecord() {
        // Stays -1 until read() or a caller sets it.
        timestamp = -1L;
        recordType = 0x0d;
    }

    @Override
    public String toString() {
        String results = StringDecoder.decode("",0x483,0x19,0xe)+data.length+StringDecoder.decode("",0x49c,10,0x28)+timestamp+"";
        return ""+results;
    }

    @Override
    public void read() {
        timestamp = new DataStream(data).readLong((int[]) null);
    }

    @Override
    public void write() {
        DataStream dataStream = new DataStream();
        dataStream.writeLong(timestamp);
        // Replaces the payload with just the eight encoded bytes.
        setData(dataStream.toByteArray());
    }
}
