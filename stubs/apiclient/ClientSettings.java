// Stand-in for Google Play services' default client settings marker.
package apiclient;

public class ClientSettings {
    public static final ClientSettings defaults = new ClientSettings();
}
