/*
 * Tests and logarithms for doubles. isInteger and isPowerOfTwo inspect the significand from
 * DoubleBits together with the binary exponent. log2 uses isPowerOfTwo to round the exponent of a
 * positive finite value, and for subnormal input it recurses once.
 */
package math;

import doubles.DoubleBits;

import java.math.RoundingMode;

import support.Checks;

public abstract class DoubleFunctions {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public static boolean isInteger(double x) {
        // Zero is integral. Otherwise, 52 minus the significand's trailing zeros must not exceed
        // the exponent. NaN and infinities fail the finiteness test.
        return DoubleBits.isFinite(x) && (x == 0.0d || 52 - Long.numberOfTrailingZeros(DoubleBits.significand(x)) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        // Zero, negatives, NaN and infinities return false. Otherwise the test passes when the
        // significand has at most one bit set, as for 8.0 or 0.25.
        if (x > 0.0d && DoubleBits.isFinite(x)) {
            long significand = DoubleBits.significand(x);
            return (significand & (significand - 1)) == 0;
        }
        return false;
    }

    public static int log2(double x) {
        // The mode is fixed at CEILING, so only that branch runs. 7.0 has exponent 2 and is no
        // power of two, giving 3. 8.0 has exponent 3 and gives 3.
        RoundingMode mode = RoundingMode.CEILING;
        boolean increment = false;
        Checks.checkArgument("x must be positive and finite", x > 0.0d && DoubleBits.isFinite(x));
        int exp = Math.getExponent(x);
        // Math.getExponent returns MIN_EXPONENT - 1 for subnormals, so they skip to the scaling
        // step below.
        if (Math.getExponent(x) >= Double.MIN_EXPONENT) {
            switch (mode) {
                case UNNECESSARY:
                    Checks.checkState(isPowerOfTwo(x));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    increment = !isPowerOfTwo(x);
                    break;
                case DOWN:
                    if (exp < 0) {
                        increment = true;
                    }
                    increment &= !isPowerOfTwo(x);
                    break;
                case UP:
                    if (exp >= 0) {
                        increment = true;
                    }
                    increment &= !isPowerOfTwo(x);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    double normalized = Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 4503599627370495L | 4607182418800017408L);
                    increment = normalized * normalized > 2.0d;
                    break;
                default:
                    throw new AssertionError();
            }
            return increment ? exp + 1 : exp;
        }
        // Subnormal values are scaled by 2^52 into the normal range first.
        return log2(x * 4.503599627370496E15d) - 52;
    }
}
