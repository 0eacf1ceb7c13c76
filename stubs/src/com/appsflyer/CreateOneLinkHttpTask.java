// Stand-in for AppsFlyer's OneLink request (the AppsFlyer SDK's share links need its attribution
// servers, which can't be reached here); only its listener type is called.
package com.appsflyer;

public final class CreateOneLinkHttpTask {
    private CreateOneLinkHttpTask() {
    }

    public interface ResponseListener {
        void onResponse(String link);

        void onResponseError(String error);
    }
}
