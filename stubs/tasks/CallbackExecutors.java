// Stand-in for Google Play services' TaskExecutors: the main-thread executor.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class CallbackExecutors {
    public static final Executor uiThread = command -> new Handler(Looper.getMainLooper()).post(command);
}
