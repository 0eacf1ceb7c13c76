// Stand-in for AppsFlyer's LinkGenerator (see com/appsflyer/CreateOneLinkHttpTask.java): it keeps
// the link's parameters, but the short link comes from AppsFlyer's servers, which can't be reached
// here, so generating one always answers with an error.
package com.appsflyer.share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.appsflyer.CreateOneLinkHttpTask;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkGenerator {
    private final Map<String, String> userParams = new LinkedHashMap<>();

    LinkGenerator() {
    }

    public LinkGenerator addParameter(String key, String value) {
        userParams.put(key, value);
        return this;
    }

    public Map<String, String> getUserParams() {
        return userParams;
    }

    public void generateLink(Context context, CreateOneLinkHttpTask.ResponseListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResponseError("AppsFlyer OneLink service unavailable"));
    }
}
