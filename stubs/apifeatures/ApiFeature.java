// Stand-in for a Google Play services feature (name, version) a call needs.
package apifeatures;

public class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
