/*
 * Holds one immutable string, the token, set at construction.
 */
package model;

/**
 * The outcome of SDK init: the session token later calls send as session-id.
 */
public final class InitResponse {
    public final String token;

    public InitResponse(String token) {
        this.token = token;
    }
}
