package wrappers;

/** Holds the store connection of one billing manager. */
public final class PaymentWrapper {
    public static Object p;
    public Object paymentConnection;
}
