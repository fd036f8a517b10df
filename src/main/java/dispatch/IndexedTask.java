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
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public IndexedTask(Object plugin, Object b, Object c, Object d, int kind) {
        this.plugin = plugin;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void run() {
        BazaarAdsPlugin plugin = (BazaarAdsPlugin) this.plugin;
        Map<String, Object> args = new LinkedHashMap<>();
        if (kind == 7) {
            plugin.loadedAds.put((String) b, c);
            args.put("success", Boolean.TRUE);
            ((CallResult) d).success(args);
            return;
        }
        args.put("event", b);
        args.put("placementId", c);
        if (d != null) {
            args.put("message", d);
        }
        plugin.invokeMethod("onInterstitialEvent", args, null);
    }
}
