package app.text;

/**
 *
 * Class to hold constant value (0x01 info blocks)
 * 常量值（0x01信息块）
 */
public class ConstantValue extends BaseRecord {

    public ConstantValue(){
        this.type = 1L;
    }

    @Override
    public String toString() {
        String ret = "";
        ret+=StringDecoder.decode("", 869, 23, 102);
        ret+= data.length;
        ret+=StringDecoder.decode("", 892, 23, 109);
        ret+= ByteUtil.convert(data);
        ret +="";
        return "" + ret;
    }
}
