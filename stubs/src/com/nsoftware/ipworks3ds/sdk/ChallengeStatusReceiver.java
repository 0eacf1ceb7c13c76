// Stand-in for the 3-D Secure SDK's ChallengeStatusReceiver (com.nsoftware.ipworks3ds is not
// served): told how a challenge ended; the code here only reports a cancelled one.
package com.nsoftware.ipworks3ds.sdk;

public interface ChallengeStatusReceiver {
    void cancelled();
}
