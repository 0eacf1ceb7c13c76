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
        this.start = source.getStart();
        this.end   = this.source.getLimit();
    }

}
