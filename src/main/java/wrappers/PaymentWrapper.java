package wrappers;

/** Holds the store connection of one billing manager. */
public final class PaymentWrapper {
    /** Never set; read only so that the class is initialized. */
    public static Object initMarker;
    public Object paymentConnection;
}
