/*
 * Holds the data of one pending SSL event and, when dispatchPendingEvent runs under the engine's
 * shared lock, fires the SslEngine callback that matches pendingEvent. Callers fill the fields and
 * set pendingEvent before dispatching, and dispatching wakes every thread waiting on the lock.
 */
package app.text;

/**
 * Holds the data of a pending SSL event until the event is fired on its
 * {@link SslEngine}.
 *
 * @see SslEngine
 */

public class SslEventDispatcher {
  public Object lock;
  public SslEngine engine;

  public String statusMessage;
  public Object owner;
  public Object extra;
  public ProtocolException request;
  public int pendingEvent;
  public byte[] certificate;
  public String issuer;
  public String host;
  public String text;
  public boolean[] flags;

  public SslEventDispatcher(final SslEngine engine) {

    this.engine = engine;
    // Sharing engine.lock makes dispatch mutually exclusive with any other code synchronized on
    // that object.
    this.lock = engine.lock;
  }

  public void dispatchPendingEvent() {

    synchronized (lock) {

      final int event = pendingEvent;
      // Cleared before the switch, so a second call without a new event fires nothing; 0 or an
      // unlisted code also fires nothing.
      pendingEvent = 0;
      switch (event) {
        case 2:
          engine.fireSSLStatus(statusMessage);
          break;
        case 4:
          engine.fireSSLCompleted(request);
          break;
        case 6:
          final SslEngine e = engine;
          final ProtocolException r = request;
          final Object o = this.owner;
          final Object p = this.extra;
          // only finish the handshake of the session this event belongs to
          if (e.session.owner == o) {
            if (r != null) {
              e.handleProtocolError(r);
              e.logMessage(StringDecoder.decode(
                "", 0x141B, 0x16, 0x2E),
                e.logger);
            }
            else {
              e.logMessage(StringDecoder.decode(
                "", 0x1431, 0x17, 0x00),
                e.logger);
            }
            // Runs on both paths, so the handshake finishes even when the request is null.
            e.finishHandshake(r, o, p, true);
          }
          break;
        case 7:
          engine.fireSSLErrorMessage(text, request);
          break;
        case 5:
          engine.fireSSLClientAuthentication(request);
          break;
        case 8:
          engine.fireSSLServerCertificateError(request);
          break;
        case 3:
          engine.fireSSLServerAuthentication(certificate,
            issuer, host, statusMessage, flags);
          break;
        default:
          break;
      }
      // Reached after every case, including the default.
      lock.notifyAll();
    }
  }

}
