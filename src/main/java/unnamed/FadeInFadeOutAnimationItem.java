package unnamed;

/**
 * Value pair of a chip key, which may be null, and its transition. Equality, hash and string form
 * are all derived from both.
 */
public final class FadeInFadeOutAnimationItem {
    public final ChipItem key;
    public final ItemTransition transition;

    public FadeInFadeOutAnimationItem(ChipItem key, ItemTransition transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }
        FadeInFadeOutAnimationItem item = (FadeInFadeOutAnimationItem) o;
        // The key is compared null-safely, but transition must be non-null or equals throws.
        return ComposeUtils.equalsNullSafe(key, item.key) &&
                transition.equals(item.transition);
    }

    public int hashCode() {
        // A null key hashes as 0, so a null key with transition hash 7 gives 7.
        return (((key == null ? 0 : key.hashCode()) * 31) + transition.hashCode());
    }

    public String toString() {
        return "FadeInFadeOutAnimationItem(key=" + key + ", transition=" + transition + ')';
    }
}
