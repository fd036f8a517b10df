/*
 * Holds one coroutine dispatcher, taken from Dispatchers.IO when the object is constructed.
 */
package reporting;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Settings the ads SDK parts share: the dispatcher that blocking work (manifest, ad id, network) runs on.
 */
public final class AdsConfig {
    public final CoroutineDispatcher io = Dispatchers.getIO();
}
