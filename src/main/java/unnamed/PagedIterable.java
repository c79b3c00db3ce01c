/*
 * Holds a screen state, a position and a content slot so they can be walked as both an Iterable
 * and a Sequence; each iterator() call starts a fresh PagedIterator from them, passing null as its
 * third argument.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class PagedIterable implements Iterable, Sequence {

    public final ScreenState screenState;
    public final int position;
    public final ContentSlot contentSlot;

    public PagedIterable(ScreenState screenState, int position, OwnerScope ownerScope, ContentSlot contentSlot) {
        this.screenState = screenState;
        this.position = position;
        this.contentSlot = contentSlot;
        // ownerScope is only touched by getClass(), which throws NullPointerException on null; it
        // is not stored.
        ownerScope.getClass();
    }

    @Override
    public final Iterator iterator() {
        ContentSlot contentSlot = this.contentSlot;
        ScreenState screenState = this.screenState;
        return new PagedIterator(screenState, this.position, null, contentSlot);
    }
}
