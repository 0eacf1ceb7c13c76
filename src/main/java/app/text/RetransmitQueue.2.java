package app.text;

import java.util.Vector;

public class RetransmitQueue {
    public EntryList entries = new EntryList();

    public final String joinTexts(Vector v) {
        if (v == null || v.size() == 0) return StringDecoder.decode("",
                3758, 5, 93);
        String result = "";
        for (int i = 0; i < v.size(); i++) {
            PendingEntry e = (PendingEntry) v.get(i);
            if (i > 0) result += "";
            result += e.ackedSeq;
        }
        return result;
    }

}
