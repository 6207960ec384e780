// Stand-in for the client of Google Play services' SMS Retriever API (see SmsRetriever.java): the
// requests complete at once, successfully, and listen to nothing.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }

    public Task<Void> startSmsUserConsent(String senderAddress) {
        return Tasks.forResult(null);
    }
}
