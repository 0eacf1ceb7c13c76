/*
 * Relays channel messages to an optional listener, prefixing the topic and body with decoded
 * labels.
 */
package app.text;

public class MessageRelay extends BaseChannel {

    public MessageListener listener;

    public MessageRelay(Object topic, Object token, MessageListener listener) {
        super(topic, token);
        // May be null; messages are then dropped.
        this.listener = listener;
    }

    // Forwards the message to the listener, with the text labels resolved by StringDecoder.
    @Override
    public void onMessage(int id, String topic, String body) {
        // Reading the field once keeps the null check and the call on the same listener if the
        // field is reassigned meanwhile.
        MessageListener listener = this.listener;
        if (listener != null) {
            listener.onMessage(id,
                    StringDecoder.decode("",
                    0, 11, 89) + topic,
                    StringDecoder.decode("",
                    11, 8, 75) + body);
        }
    }
}
