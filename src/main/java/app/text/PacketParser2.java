/*
 * Attribute parser of type 4 that first skips bytes through its Reader, then parses the body.
 */
package app.text;

public class PacketParser2 extends BaseAttribute {
    public Reader reader;

    public PacketParser2() {
        this.reader = new Reader();
        this.type = 4;
    }

    @Override
    public int parse(byte[] data, int end) {
        // parseBody starts at the offset returned by reader.skip, not at end.
        int end2 = parseBody(data, this.reader.skip(data, end));
        BaseAttribute reader2 = this.reader;
        // Passes the reader's recorded start and span length (end minus start) to ByteArrays.clear
        // after parsing.
        ByteArrays.clear(data, reader2.start, reader2.end - reader2.start);
        return end2;
    }

}
