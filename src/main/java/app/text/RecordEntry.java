package app.text;

public class RecordEntry
  extends BaseRecord
{
  public long cursor = -1L;
  
  public RecordEntry()
  {
    this.type = 3L;
  }
  
  @Override
  public String toString()
  {
    String s = StringDecoder.decode("", 915, 26, 103) + this.data.length
        + StringDecoder.decode("", 941, 10, 13) + this.cursor + "";
    return "" + s;
  }
  
  // Restores the cursor from the record's raw data.
  @Override
  public void read()
  {
    DataStream localDataStream = new DataStream(this.data);
    this.cursor = localDataStream.readLong((int[]) null);
  }
  
  // Serializes the cursor into the record's raw data.
  @Override
  public void write()
  {
    DataStream localDataStream = new DataStream();
    localDataStream.writeLong(this.cursor);
    
    setData(localDataStream.toBytes());
  }
}
