/*
 * A Runnable whose kind selects one of two ads-channel jobs, which run reads its three stored
 * values by position. It casts plugin to BazaarAdsPlugin, so it must run where that plugin's state
 * may be touched.
 */
package dispatch;

import components.BazaarAdsPlugin;

import java.util.LinkedHashMap;
import java.util.Map;

import messaging.CallResult;

/**
 * A UI-thread task of the ads channel. Kind 6 (plugin, event, placement id, message): sends the
 * ad event to Dart. Kind 7 (plugin, placement id, ad, result): keeps the loaded ad and answers
 * the load.
 */
public final class IndexedTask implements Runnable {
    public final Object plugin;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public IndexedTask(Object plugin, Object first, Object second, Object third, int kind) {
        this.plugin = plugin;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        BazaarAdsPlugin plugin = (BazaarAdsPlugin) this.plugin;
        Map<String, Object> args = new LinkedHashMap<>();
        // Kind 7 stores the ad under the placement id, replacing any earlier ad there, and answers
        // the waiting load with {success:true}.
        if (kind == 7) {
            plugin.loadedAds.put((String) first, second);
            args.put("success", Boolean.TRUE);
            ((CallResult) third).success(args);
            return;
        }
        // Every kind other than 7 takes the event path.
        args.put("event", first);
        args.put("placementId", second);
        // The message key is added only when there is a message, so Dart sees the key missing
        // rather than set to null.
        if (third != null) {
            args.put("message", third);
        }
        // Events expect no answer, so no result callback is passed.
        plugin.invokeMethod("onInterstitialEvent", args, null);
    }
}
