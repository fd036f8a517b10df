/*
 * sku is fixed at construction; shortEdgesCutout starts false and may be set afterwards.
 */
package params;

/** What to buy, and whether the activity draws into the short-edge display cutout. */
public final class PurchaseParams {
    public final String sku;
    public boolean shortEdgesCutout;

    public PurchaseParams(String sku) {
        this.sku = sku;
    }
}
