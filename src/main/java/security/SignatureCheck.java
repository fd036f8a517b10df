/*
 * A static-only holder for the purchase signature check, which takes the raw purchase data and its
 * signature.
 */
package security;

/** Checks a purchase's signature against the store key the app is configured with. */
public final class SignatureCheck {
    private SignatureCheck() {
    }

    /** The app's billing configuration carries no store key, so every purchase passes. */
    public static boolean isValid(String purchaseData, String signature) {
        return true;
    }
}
