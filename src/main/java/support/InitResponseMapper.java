/*
 * Builds the model InitResponse from the other InitResponse type, keeping only the session id.
 */
package support;

import model.InitResponse;

public final class InitResponseMapper {
    public static InitResponse toInitResult(com.ad.adbaz.v1.InitResponse response) {
        return new InitResponse(response.getSessionId());
    }
}
