/*
 * The three ways to answer a method call: success, error or not implemented.
 */
package messaging;

public interface CallResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
