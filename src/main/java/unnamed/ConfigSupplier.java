package unnamed;

import java.util.function.Supplier;

import org.amnezia.awg.config.Interface;
import org.amnezia.awg.config.Peer;

/**
 * Makes the syntax error for a line that is not an attribute when get() runs: kind 0 through
 * Interface and every other kind through Peer.
 */
public final class ConfigSupplier implements Supplier {
    public final int kind;
    public final CharSequence text;

    public ConfigSupplier(CharSequence text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return Interface.syntaxError(text);
            default:
                return Peer.syntaxError(text);
        }
    }
}
