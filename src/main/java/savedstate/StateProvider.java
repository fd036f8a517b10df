/*
 * Supplies a Bundle of saved state whenever it is asked.
 */
package savedstate;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
