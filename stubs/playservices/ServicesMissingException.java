// Stand-in for Google Play services' GooglePlayServicesNotAvailableException.
package playservices;

public final class ServicesMissingException extends Exception {
    /**
     * Carries no error code, unlike GooglePlayServicesNotAvailableException, whose errorCode field
     * holds the availability status.
     */
    public ServicesMissingException() {
        super("Google Play services is not installed");
    }
}
