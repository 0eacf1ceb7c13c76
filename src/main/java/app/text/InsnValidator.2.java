package app.text;

public class InsnValidator {
    public PageSource source = null;

    public boolean active = false;

    public void writeEntry(Frame frame) {
        source.write(frame.encode());
        source.append(StringDecoder.decode("",
                2621, 26, 55) + typeName(frame.type) + "" + frame.type + "", label);
    }

}
