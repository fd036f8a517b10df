// Stand-in for Google Play services' builder of a remote API call.
package apicalls;

import apifeatures.ApiFeature;

import consentcalls.ConsentRemoteCall;

public class CallBuilder {
    public boolean autoResolve;
    public ConsentRemoteCall remoteCall;
    public ApiFeature[] features;
    public int methodKey;

    public CallBuilder build() {
        // Returns the builder itself without checking that remoteCall is set, where the Play
        // services builder makes a new call object and refuses to build without its execute
        // function.
        return this;
    }
}
