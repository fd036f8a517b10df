/*
 * An immutable holder for one SecuritySetting, fixed at construction.
 */
package billing;

import security.SecuritySetting;

/** The billing configuration, holding its security setting. */
public final class BillingConfiguration {
    public final SecuritySetting security;

    public BillingConfiguration(SecuritySetting security) {
        this.security = security;
    }
}
