// Stand-in for Compose material3's SwitchDefaults.colors.
package unnamed;

public final class ColorDefaults {
    private ColorDefaults() {
    }

    /**
     * All given colors are ignored.
     */
    public static SwitchColors switchColors(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder, Composer composer) {
        return new SwitchColors();
    }
}
