/*
 * Buffers outgoing stream data, limiting each write by flow-control credit and a fixed per-stream
 * byte cap, and tracks incoming packets through a receive window. The id-taking constructor
 * derives the stream type from the id's low two bits, picks the initial window size from the
 * connection settings, and builds the reader. The available and write methods read that reader and
 * the session, which only the id-taking constructor sets. Writes append copies to the chunk
 * buffer, while queued pending packets only count toward the buffered total.
 */
package app.text;

import java.util.Hashtable;
import java.util.Vector;

public class StreamBuffer extends BaseStream {

	public long streamId;
	public int type;
	public boolean failed;
	public ChunkBuffer buffer;
	public Vector pending;
    public int lastWritten;
    public boolean dataReceived;
    public boolean overflowed;
    public AppContext session;
    public StreamReader reader;
    public Hashtable headers;
    public int totalWritten;
    public boolean closed;
    public boolean lastFlag;
    public ReceiveWindow window;
    public boolean marked;
    public long reservedLong;
    public long reserved;
	
	public StreamBuffer(AppContext appContext, long id) {
		streamId = 0L;
		type = 0;
		failed = false;
		lastWritten = 0;
		dataReceived = false;
		overflowed = false;
		buffer = new ChunkBuffer();
		pending = new Vector();
		headers = new Hashtable();
		totalWritten = 0;
		reserved = 0L;
		closed = false;
		lastFlag = false;
		window = new ReceiveWindow();
		marked = false;
		reservedLong = 0L;
		reader = null;
		// Equals id & 3, so type ranges 0 to 3: type 0 takes the server window, 1 the client
		// window, and 2 or 3 keep the default.
		type = (int)((id & 2L) | id & 1L);
		streamId = id;
		session = appContext;
		ConnectionSettings connectionSettings = appContext.config().settings();
		long l = connectionSettings.defaultWindow;
		if(type == 0)
			l = connectionSettings.serverWindow;
		else
		if(type == 1)
			l = connectionSettings.clientWindow;
        reader = new StreamReader(appContext, streamId, appContext.getLocalIdentity(), appContext.getRemoteIdentity(), l);
	}
	
	public StreamBuffer() {
		session = null;
		failed = false;
		lastWritten = 0;
		dataReceived = false;
		overflowed = false;
		buffer = new ChunkBuffer();
		pending = new Vector();
		headers = new Hashtable();
		totalWritten = 0;
		reserved = 0L;
		closed = false;
		lastFlag = false;
		window = new ReceiveWindow();
		marked = false;
		reservedLong = 0L;
		reader = null;
	}

    public long available() {
        long capacity;
        StreamReader reader = this.reader;
        long available = reader.available();
        int bufferSize = this.buffer.size;
        // Queued packet payloads count alongside chunk bytes, so both shrink the space returned.
        if (this.pending.size() > 0) {
            for (int i = 0; i < this.pending.size(); i++) {
                bufferSize += ((DataPacket) this.pending.get(i)).payload.length;
            }
        }

        // total bytes a stream may take is capped at 1 MiB
        int remainingCapacity = 1048576 - this.totalWritten;
        AppContext context = this.session;
        // When the session is limited, capacity is the lesser of the monitor's remaining time
        // budget and the flow controller's credit.
        if (!context.limited) {
            capacity = 0L;
        } else {
            ConnectionMonitor monitor = context.monitor;
            capacity = Math.min(monitor.timeoutMillis - monitor.counter, context.flow.available());
        }
        // Example: reader 5000, capacity 3000, buffered 1000, totalWritten 1047576 gives min(2000,
        // 1000) = 1000; a negative difference is raised to 0.
        return Math.max(Math.min(Math.min(available, capacity) - bufferSize, remainingCapacity), 0L);
    }
	
	/**
	 * True when either written chunks or pending packets are waiting.
	 */
	public boolean hasData() {
		return buffer.size > 0 || pending.size() > 0;
	}
	
	public byte[] readPacket(DataPacket dataPacket) {
        long j;
        dataReceived = true;
        marked = dataPacket.isUrgent();
        if (dataPacket.hasDelay())
		j = dataPacket.delay;
        else
		j = 0L;
        // The delay defaults to 0 when the packet carries none; accept results -1 and 1 are
        // logged, and any other result is not.
        int k = window.accept(j, dataPacket.size);
        if (k == -1) {
            session.logMessage(StringDecoder2.decode("", 22, 45, 51) + dataPacket.sequence + StringDecoder2.decode("", 67, 10, 34) + j + StringDecoder2.decode("", 77, 19, 22) + window.capacity);
        } else if (k == 1) {
            session.logMessage(StringDecoder2.decode("", 96, 47, 95) + dataPacket.sequence + StringDecoder2.decode("", 143, 10, 25) + j + StringDecoder2.decode("", 153, 19, 91) + window.capacity);
        }
        return window.buffered;
    }

    public int write(byte[] bytes, int offset, int len, boolean eof) {
        if (failed)
            throw new ParseException2(null, 1003, StringDecoder2.decode("", 172, 31, 82));
        if (closed)
            throw new ParseException2(null, 1003, StringDecoder2.decode("", 203, 37, 104));
        int bytesWritten;
        if (type == 2) {
            session.getClass();
        } else if (type == 3) {
            session.getClass();
        }
        // Writes are clipped to the current space, e.g. len 500 with 300 available copies 300
        // bytes.
        bytesWritten = (int) Math.min(len, available());
        lastWritten = bytesWritten;
        if (lastWritten > 0) {
            Chunk chunk = buffer.new Chunk();
            byte[] chunkData = new byte[lastWritten];
            System.arraycopy(bytes, offset, chunkData, 0, lastWritten);
            chunk.data = chunkData;
            ChunkList chunks = buffer.chunks;
            ChunkList.Node nodeHead = chunks.head;
            // An empty list gets its first node as both head and tail; otherwise link receives the
            // head node and the new chunk.
            if (nodeHead == null) {
                chunks.head = chunks.tail = chunks.new Node(chunk);
            } else {
                chunks.link(nodeHead, chunk);
            }
            buffer.size += lastWritten;
        }
        totalWritten += lastWritten;
        // Bytes that fit are already buffered and counted in totalWritten before the exception, so
        // a short write stays partially applied.
        if (lastWritten < len) {
            overflowed = session.strictMode == 0;
            throw new ParseException2(null, 135, StringDecoder2.decode("", 0, 22, 67));
        } else {
            dataReceived = true;
            // Records the caller's end-of-stream flag only after a complete write.
            lastFlag = eof;
            return lastWritten;
        }
	}
}
