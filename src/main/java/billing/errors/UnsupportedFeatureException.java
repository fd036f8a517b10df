package billing.errors;

/**
 * Thrown to indicate that requested feature is not supported by Bazaar's running version
 */
public final class UnsupportedFeatureException extends IllegalAccessException {
    public final int featureType;

    /**
     * featureType 0 selects the in-app billing message. Any other value selects the subscription
     * message.
     */
    public UnsupportedFeatureException(int featureType) {
        super();
        this.featureType = featureType;
    }

    @Override
    public final String getMessage() {
        switch (featureType) {
            case 0: return "In app billing is not supported in this version of installed Bazaar";
            default: return "Subscription is not supported in this version of installed Bazaar";
        }
    }
}
