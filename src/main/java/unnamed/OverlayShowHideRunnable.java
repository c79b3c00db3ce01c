/*
 * Runnable that animates the layout's r view vertically. Action 0 slides it back to translation 0,
 * and any other action slides it up by its own height. Each run first calls h() on the layout,
 * then stores the new animator in K with listener L attached.
 */
package unnamed;

public final class OverlayShowHideRunnable implements Runnable {
    public final int action;
    public final ActionBarOverlayLayout layout;

    public OverlayShowHideRunnable(ActionBarOverlayLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
            {
                layout.h();
                layout.K = layout.r.animate()
                        .translationY(0)
                        .setListener(layout.L);
                break;
            }
            default:
            {
                layout.h();
                layout.K = layout.r.animate()
                        .translationY(-layout.r.getHeight())
                        .setListener(layout.L);
                break;
            }
        }
    }
}
