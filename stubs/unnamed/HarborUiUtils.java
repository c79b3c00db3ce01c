// Stand-in for an R8-merged holder: Compose's LocalContext resources and two material icons.
package unnamed;

import android.content.res.Resources;

public final class HarborUiUtils {
    private HarborUiUtils() {
    }

    public static Resources currentResources(Composer composer) {
        return composer.host.context.getResources();
    }

    public static IconPainter phonelinkIcon() {
        return ImageVector.named("Outlined.PhoneAndroid");
    }

    public static IconPainter deviceIcon() {
        return ImageVector.named("Outlined.Smartphone");
    }
}
