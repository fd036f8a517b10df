// Stand-in for Google Play services' SmsRetriever user-consent client.
package smsretriever;

import android.app.Activity;
import android.content.Context;

import apiclient.ApiClient;
import apiclient.ApiOptionsHolder;
import apiclient.ClientSettings;

import apis.ApiRegistry;

public class ConsentClient extends ApiClient {
    /**
     * This stub hands only the context on and drops the other arguments, while Play services
     * builds its client from the activity or context together with the API, options and settings.
     */
    public ConsentClient(Context context, Activity activity, ApiRegistry api, ApiOptionsHolder options, ClientSettings settings) {
        super(context);
    }
}
