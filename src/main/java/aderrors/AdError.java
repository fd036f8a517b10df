/*
 * Ads exception that reports its failure text through ErrorInfo.
 */
package aderrors;

import ads.ErrorInfo;

/**
 * An ads failure: its description is the message followed by the cause's message.
 */
public final class AdError extends Exception implements ErrorInfo {
    public AdError(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public String getDescription() {
        Throwable cause = getCause();
        // No separator is added: message "Load failed: " with cause "timeout" gives "Load failed:
        // timeout", and a null cause gives the message alone.
        return cause == null ? getMessage() : getMessage() + cause.getMessage();
    }
}
