package app.text;

public class InsnValidator {

    public int index = 0;

    public void accept(Instruction instruction) {
        int i = index;
        // States 2 and 6 do not accept an instruction
        if (i == 2 || i == 6) {
            throw new InsnFormatException(null,
                    1,StringDecoder.decode("", 4322, 57, 127)
                    + describeIndex(index) + "");
        }
        writeEntry((Frame) instruction);
    }
}
