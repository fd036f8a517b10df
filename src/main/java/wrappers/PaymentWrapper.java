/*
 * A bare holder whose connection object is typed only as Object.
 */
package wrappers;

/** Holds the store connection of one billing manager. */
public final class PaymentWrapper {
    public Object paymentConnection;
}
