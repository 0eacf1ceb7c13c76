/*
 * Cancels a challenge on a background thread via the shared AppContext: it prepares the context,
 * sends a query through its session state, checks that the host's target is available, then tells
 * the session's status receiver the challenge was cancelled.
 */
package app.text;

import androidx.appcompat.app.AppCompatActivity;

import com.nsoftware.ipworks3ds.sdk.ChallengeStatusReceiver;

public class ChallengeCancelThread extends Thread {

    private final ChallengeHost host;
    private final AppCompatActivity activity;

    public ChallengeCancelThread(ChallengeHost host, AppCompatActivity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            AppContext context = AppContext.instance;
            context.prepare();
            SessionState sess = context.sessionState;
            try {
                sess.sendQuery(StringDecoder2.decode("",
                        279, 33, 102));
            } catch (CodedException e) {
                // A failed query is logged and ends the run before any receiver is notified.
                AppContext.instance.logError(e);
                return;
            }
            if (!ChallengeHost.isAvailable(host.target)) {
                // With no available target, only a caption is set and no receiver is notified.
                context.setCaption(StringDecoder2.decode("",
                        312, 50, 84));
                return;
            }
            ChallengeSession challengeSession = context.getChallengeSession();
            try {
                // Notify the registered receiver, if any, that the challenge was cancelled
                ChallengeStatusReceiver receiver = challengeSession.statusReceiver;
                if (receiver != null) {
                    receiver.cancelled();
                }
                return;
            } catch (NullPointerException e) {
                AppContext.instance.logMessage(e.getMessage());
                return;
            }
        } finally {
            // Runs on every exit, so the host is released and the activity finished.
            ChallengeHost.release(host);
            activity.finish();
        }
    }
}
