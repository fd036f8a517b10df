/*
 * Base for loaded interstitials; each instance gets a random UUID when created, and that id stays
 * fixed for the instance's life.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import common.ValuePair;

import java.util.UUID;

import org.bridavio.ads.internal.interstitial.InterstitialActivity;

/**
 * A loaded interstitial: show opens InterstitialActivity, which finds it again by id.
 */
public abstract class LoadedInterstitial {
    public final UUID id = UUID.randomUUID();
    /** (plugin, placement id) the shown ad's events go to. */
    public ValuePair listener;
    /** Set once shown, so the registry no longer hands it out for a new load. */
    public volatile boolean shown;

    public void show(Activity activity) {
        // Set before startActivity, so the flag holds even if starting the activity throws.
        shown = true;
        activity.startActivity(new Intent(activity, InterstitialActivity.class).putExtra("bazaar_ads_uuid_key", id.toString()));
    }
}
