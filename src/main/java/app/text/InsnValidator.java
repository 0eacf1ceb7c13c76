/*
 * Writes frames to a PageSource, copying the source's start and limit into fields when
 * constructed. accept throws when the index field is 2 or 6; otherwise it casts the instruction to
 * Frame and calls writeEntry, which writes the frame's encoding and then appends a text line,
 * tagged with label, holding the frame type's name and number.
 */
package app.text;

import java.util.Vector;

public class InsnValidator {
    public static final String label = StringDecoder.decode("",
            296,
            5,
            38
    );
    public PageSource source = null;
    public boolean active = false;
    public int index = 0;
    public int dir   = 1;
    public int end   = 0;
    public int start = 0;
    public boolean bdrf = false;
    public Vector items = new Vector();
    public ByteBuffer buffer = new ByteBuffer();

    public InsnValidator(PageSource source) {
        this.source = source;
        // The start and end values are copied once here, so later changes to the source do not
        // update these fields.
        this.start = source.getStart();
        this.end   = this.source.getLimit();
    }

    public void writeEntry(Frame frame) {
        source.write(frame.encode());
        source.append(StringDecoder.decode("",
                2621, 26, 55) + typeName(frame.type) + "" + frame.type + "", label);
    }

    public void accept(Instruction instruction) {
        int i = index;
        // States 2 and 6 do not accept an instruction
        if (i == 2 || i == 6) {
            throw new InsnFormatException(null,
                    1,StringDecoder.decode("", 4322, 57, 127)
                    + describeIndex(index) + "");
        }
        // The cast throws ClassCastException for an instruction that is not a Frame.
        writeEntry((Frame) instruction);
    }
}
