// Stand-in for a Google Play services API client: runs calls against the stand-in services.
package apiclient;

import android.content.Context;

import apicalls.CallBuilder;

import tasks.PendingTask;

public class ApiClient {
    public final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    public PendingTask execute(int method, CallBuilder call) {
        // The method argument is ignored and the call runs at once on the calling thread, with
        // none of the connection setup or queuing that a Play services GoogleApi does.
        return call.remoteCall.run(context);
    }
}
