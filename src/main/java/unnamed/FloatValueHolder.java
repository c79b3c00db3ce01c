/*
 * Mutable, serializable box for one float; toString prints only the number.
 */
package unnamed;

import java.io.Serializable;

public final class FloatValueHolder implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
