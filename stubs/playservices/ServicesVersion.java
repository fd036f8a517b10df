// Stand-in for Google Play services' client version constant (the lowest services version the
// client library works with).
package playservices;

public final class ServicesVersion {
    public static final int CODE = 12451000;
}
