/*
 * Pins DoubleFunctions' edge cases. -0.0 counts as an integer and NaN does not. The smallest
 * subnormal is a power of two, while negatives are not. log2 rounds up, so 5.0 gives 3.
 */
package math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DoubleFunctionsTest {
    @Test
    public void isInteger() {
        assertTrue(DoubleFunctions.isInteger(6.0));
        assertTrue(DoubleFunctions.isInteger(-0.0));
        assertFalse(DoubleFunctions.isInteger(2.5));
        assertFalse(DoubleFunctions.isInteger(Double.NaN));
    }

    @Test
    public void isPowerOfTwo() {
        assertTrue(DoubleFunctions.isPowerOfTwo(8.0));
        assertTrue(DoubleFunctions.isPowerOfTwo(Double.MIN_VALUE));
        assertFalse(DoubleFunctions.isPowerOfTwo(3.0));
        assertFalse(DoubleFunctions.isPowerOfTwo(-2.0));
    }

    @Test
    public void log2RoundsUp() {
        assertEquals(3, DoubleFunctions.log2(5.0));
        assertEquals(3, DoubleFunctions.log2(8.0));
    }

    @Test
    public void log2OfSubnormal() {
        // Double.MIN_VALUE is 2^-1074, so log2 stays exact even in the subnormal range.
        assertEquals(-1074, DoubleFunctions.log2(Double.MIN_VALUE));
    }

    @Test
    public void log2RejectsZeroAndNaN() {
        for (double x : new double[] {0.0, Double.NaN}) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> DoubleFunctions.log2(x));
            // Zero and NaN share one message.
            assertEquals("x must be positive and finite", e.getMessage());
        }
    }
}
