package purchases;

/**
 * One purchase as the store reports it. Fields, in constructor order: a orderId, b purchaseToken,
 * c developerPayload, d packageName, e state, f purchaseTime, g productId, h originalJson (the raw
 * purchase data), i signature.
 */
public final class Purchase {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final PurchaseState e;
    public final long f;
    public final String g;
    public final String h;
    public final String i;

    public Purchase(String orderId, String purchaseToken, String developerPayload, String packageName,
            PurchaseState state, long purchaseTime, String productId, String originalJson, String signature) {
        this.a = orderId;
        this.b = purchaseToken;
        this.c = developerPayload;
        this.d = packageName;
        this.e = state;
        this.f = purchaseTime;
        this.g = productId;
        this.h = originalJson;
        this.i = signature;
    }
}
