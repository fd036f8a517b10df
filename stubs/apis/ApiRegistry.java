// Stand-in for Google Play services' API key of the SMS user-consent API.
package apis;

public class ApiRegistry {
    public static final ApiRegistry consentApi = new ApiRegistry();
}
