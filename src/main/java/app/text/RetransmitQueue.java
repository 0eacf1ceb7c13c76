/*
 * Keeps sent entries in a linked list, and collectExpired removes acknowledged entries that have
 * timed out or fallen three or more numbers behind ackedSeq. Entries that stay set nextDeadline.
 */
package app.text;

import java.util.Vector;

public class RetransmitQueue {
	
	public EntryList helper = new EntryList();

	/**
	 * While this is -1, a scan stops at the first entry with a nonnegative seq.
	 */
	public long ackedSeq = -1;

	public long lastSentTime = -1;

	/**
	 * Zero means no kept entry set a deadline in the last scan.
	 */
	public long nextDeadline = 0;

	public long retryCount = 0;

	public SessionContext ctx = null;

	public Vector pendingVec = new Vector<>();
	/**
	 * Each collectExpired call clears and refills this, so a vector it returned changes on the
	 * next call.
	 */
	public Vector expiredVec = new Vector<>();

	public RetransmitQueue(SessionContext ctx) {
		this.ctx = ctx;
	}

	public boolean hasPending() {
		return this.helper.list.head != null;
	}

	/**
	 * Removes acknowledged or timed-out entries from the queue and returns them.
	 * Entries still waiting update the next deadline instead.
	 */
	public Vector collectExpired() {
		this.expiredVec.clear();
		this.nextDeadline = 0;

		// With jitter 200 and base 150 the timeout is 200, so at now 5000 entries sent at or
		// before 4800 count as timed out.
		long baseTimeout = Math.max(Math.max(this.ctx.backoff.jitter,
				this.ctx.backoff.base()) * 1, 1);
		long now = System.currentTimeMillis();
		long backgroundTimeout = baseTimeout;
		long expirationTime = now - backgroundTimeout;
		
		NodeList.Node curNode = null, nextNode = null;

		PendingEntry curEntry = null;
		
		for (curNode = this.helper.list.head; curNode != null; curNode = nextNode) {
			curEntry = (PendingEntry) curNode.value;
			// Read before any removal, so the walk continues after curNode is unlinked.
			nextNode = curNode.next;
			// Relies on entries being in ascending seq order.
			if(curEntry.seq > this.ackedSeq){
				break;
			}

			// keep entries that are neither timed out nor acknowledged well past their sequence
			if(curEntry.sentTime > expirationTime && this.ackedSeq < curEntry.seq +  3){
				// With ackedSeq 10, a recent entry with seq 8 stays (10 < 11) but seq 7 goes.
				if(nextDeadline == 0){
					this.nextDeadline = curEntry.sentTime + backgroundTimeout;
				}
				else {
					this.nextDeadline = Math.min(this.nextDeadline, curEntry.sentTime + backgroundTimeout);
				}
			} else {
				this.helper.list.remove(curNode);
				expiredVec.add(curEntry);
				if(curEntry.sentTime <= expirationTime){
					if (this.ctx.trace.isEnabled()) {
						this.ctx.log(StringDecoder2.decode("",3532,29,54) + curEntry.seq + StringDecoder2.decode("",3561,43,63) + curEntry.sentTime + StringDecoder2.decode("",3604,12,52) + expirationTime
								+ "");
					}
				} else {
					if (this.ctx.trace.isEnabled()) {
						this.ctx.log(StringDecoder2.decode("",3616,29,109) + curEntry.seq + StringDecoder2.decode("",3645,58,101) + this.ackedSeq
								+ "");
					}
				}
			}
		}
	
		return this.expiredVec;
	}
    public EntryList entries = new EntryList();

    public final String joinTexts(Vector v) {
        // A null or empty vector yields a decoded constant. Otherwise each entry's ackedSeq is
        // appended with no separator.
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
