/*
 * An immutable record of one store purchase. It holds the order and token identifiers, the
 * package, the state and time, the product, and the raw data with its signature. The constructor
 * assigns every field once and checks none of them, so any of the String fields can be null.
 */
package purchases;

/**
 * One purchase as the store reports it. originalJson is the raw purchase data.
 */
public final class Purchase {
    public final String orderId;
    public final String purchaseToken;
    public final String developerPayload;
    public final String packageName;
    public final PurchaseState purchaseState;
    /**
     * The time is stored exactly as given, with no unit conversion.
     */
    public final long purchaseTime;
    public final String productId;
    /**
     * originalJson and signature are the two values that SignatureCheck.isValid takes as
     * purchaseData and signature.
     */
    public final String originalJson;
    public final String signature;

    public Purchase(String orderId, String purchaseToken, String developerPayload, String packageName,
            PurchaseState state, long purchaseTime, String productId, String originalJson, String signature) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.developerPayload = developerPayload;
        this.packageName = packageName;
        this.purchaseState = state;
        this.purchaseTime = purchaseTime;
        this.productId = productId;
        this.originalJson = originalJson;
        this.signature = signature;
    }
}
