/*
 * A Serializable holder of a mutable int whose toString gives its decimal form; for example, 42
 * gives "42".
 */
package unnamed;

import java.io.Serializable;

public final class MutableCounter implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
