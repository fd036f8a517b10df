package security;

/** The store's security setting: the app configures no key (see security.SignatureCheck). */
public final class SecuritySetting {
}
