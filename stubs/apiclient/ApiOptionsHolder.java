// Stand-in for Google Play services' "no API options" marker.
package apiclient;

public class ApiOptionsHolder {
    public static final ApiOptionsHolder none = new ApiOptionsHolder();
}
