/*
 * Maps a GetAds response to an AdResponse holding one AdController per interstitial ad, in
 * response order.
 */
package mapping;

import ads.tracking.AdController;

import android.content.Context;

import com.ad.adbaz.v1.Ad;
import com.ad.adbaz.v1.ActionURL;
import com.ad.adbaz.v1.GetAdsResponse;
import com.ad.adbaz.v1.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import model.AdResponse;

public final class AdResponseMapper {
    /** One controller per interstitial ad of the response; other ad kinds are skipped. */
    public static AdResponse toAd(GetAdsResponse response, Context context, String sessionId, String placementId) {
        List<AdController> ads = new ArrayList<>();
        // Every controller gets the response's request id, the session id and the placement id. An
        // empty response, or one with no interstitials, gives an empty list.
        for (Ad ad : response.getAdsList()) {
            if (!ad.hasInterstitial()) {
                continue;
            }
            InterstitialAd interstitial = ad.getInterstitial();
            ActionURL actionUrl = interstitial.getActionUrl();
            // Both the action URL's deep link and its plain URL are passed to the controller.
            ads.add(new AdController(context, placementId, response.getReqeustId(), sessionId, ad.getAdInfo(),
                    ad.getPackageName(), interstitial.getPortraitImageUrl(), interstitial.getLandscapeImageUrl(),
                    interstitial.getImpressionTrackerUrl(), interstitial.getClickTrackerUrl(), actionUrl.getDeepLink(),
                    actionUrl.getUrl()));
        }
        return new AdResponse(ads);
    }
}
