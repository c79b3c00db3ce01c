// Stand-in for Compose UI's content capture manager: a session and the view it reports for. This stand-in reports no semantics, so it only holds them.
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureBridge {
    final ContentCaptureSession session;
    final View view;

    public ContentCaptureBridge(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
