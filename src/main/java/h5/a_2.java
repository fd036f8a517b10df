package h5;

/** The billing configuration, holding its security setting. */
public final class a_2 {
    public final b_2 security;

    public a_2(b_2 security) {
        this.security = security;
    }
}
