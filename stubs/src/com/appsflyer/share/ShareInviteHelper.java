// Stand-in for AppsFlyer's ShareInviteHelper (see com/appsflyer/CreateOneLinkHttpTask.java).
package com.appsflyer.share;

import android.content.Context;

public final class ShareInviteHelper {
    private ShareInviteHelper() {
    }

    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator();
    }
}
