/*
 * A packet of kind 1 whose serialized form is the single byte 1.
 */
package app.text;

public class ConfigItem extends Packet {
  @Override
  public String toString() {
    return StringDecoder2.decode("",
            10, 5, 117);
  }

  public ConfigItem() {
    this.kind = 1;
  }

  @Override
  public void write(ByteStreamCodec out) {
    out.writeByte((byte) 1);
  }
}
