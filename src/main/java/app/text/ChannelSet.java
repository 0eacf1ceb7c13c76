/*
 * Groups three separate Buffer2 instances, named outbound, inbound and control, that each
 * ChannelSet creates fresh.
 */
package app.text;

public class ChannelSet {
    public Buffer2 outbound = new Buffer2();
    public Buffer2 inbound = new Buffer2();
    public Buffer2 control = new Buffer2();

    public ChannelSet() {
    }

}
