/*
 * Callback interface for data in either direction, log lines with level and source, and leveled
 * messages.
 */
package app.text;

public interface PacketListener extends Listener {
    void fireDataPacketIn(byte[] bytes);

    void fireDataPacketOut(byte[] bytes);

    void fireLog(int level, String message, String source);

    void fireMessage(int level, String message);
}
