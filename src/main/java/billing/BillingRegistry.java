package billing;

/** A registry the billing client is built with; it holds nothing that is read. */
public final class BillingRegistry {
}
