/*
 * The state a purchase is reported in: either purchased or refunded.
 */
package purchases;

public enum PurchaseState {
    PURCHASED,
    REFUNDED
}
