/*
 * Static helpers that read a double's exponent and fraction bits. The significand pairs with
 * Math.getExponent, so significand × 2^(exponent − 52) is the value's magnitude.
 */
package doubles;

/**
 * Reads the parts of a double's IEEE 754 bit pattern.
 */
public final class DoubleBits {
    private static final long SIGNIFICAND_MASK = 0x000fffffffffffffL;
    private static final long IMPLICIT_BIT = SIGNIFICAND_MASK + 1;

    private DoubleBits() {
    }

    public static boolean isFinite(double x) {
        // getExponent returns MAX_EXPONENT + 1 for infinity and NaN, so exactly the finite values
        // pass.
        return Math.getExponent(x) <= Double.MAX_EXPONENT;
    }

    /** The 53-bit significand with its leading bit; a subnormal's fraction is shifted to the same scale. */
    public static long significand(double x) {
        long bits = Double.doubleToRawLongBits(x) & SIGNIFICAND_MASK;
        // A subnormal has no leading bit, so its fraction is doubled to pair with exponent −1023.
        // For example, 1.0 gives 1L << 52, and 0.0 gives 0.
        return Math.getExponent(x) == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | IMPLICIT_BIT;
    }
}
