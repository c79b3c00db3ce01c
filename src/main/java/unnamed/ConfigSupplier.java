package unnamed;

import java.util.function.Supplier;

import org.amnezia.awg.config.Interface;
import org.amnezia.awg.config.Peer;

/**
 * Defers the parse until get(). Kind 0 reads the text through Interface and every other kind
 * through Peer.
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
                return Interface.f(text);
            default:
                return Peer.c(text);
        }
    }
}
