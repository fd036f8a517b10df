/*
 * An exception that carries only an int code. Its message is built from the code on each call and
 * is never passed to the superclass.
 */
package bazaarerrors;

/**
 * A failure of the store itself: code 3 the store is missing or can't be used, 4 the installed
 * store is too old, 6 the store answered with an error code.
 */
public final class BazaarError extends Exception {
    public final int code;

    public BazaarError(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        // Every code other than 3 and 4, including 6 and any unknown code, gets the generic
        // message.
        switch (code) {
            case 3: return "Bazaar is not installed or can't be used";
            case 4: return "Installed Bazaar is too old, please update it";
            default: return "Bazaar answered with an error";
        }
    }
}
