// Stand-in for Google Play services' SMS Retriever API (play-services-auth-api-phone, served by no
// registry reached here). Reading an incoming SMS is the device's and the Play services app's work,
// which Robolectric lacks: the client starts nothing and always succeeds, and no SMS arrives unless
// something sends the SMS_RETRIEVED_ACTION broadcast. Only the members the app calls.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
