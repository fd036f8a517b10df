/*
 * An immutable holder of the controller list; the list is stored as given.
 */
package model;

import java.util.List;

import ads.tracking.AdController;

/**
 * The ads one GetAds call brought, one controller each.
 */
public final class AdResponse {
    public final List<AdController> ads;

    public AdResponse(List<AdController> ads) {
        this.ads = ads;
    }
}
