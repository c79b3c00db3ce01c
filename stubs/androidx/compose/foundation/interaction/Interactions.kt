// Stand-in for Compose foundation's interaction classes that ElevationAnimation imports (the
// foundation AAR itself cannot join the class path: its modifier elements clash with the stand-in
// renderer's). Only the classes and members that file uses.
package androidx.compose.foundation.interaction

import androidx.compose.ui.geometry.Offset

interface Interaction

interface PressInteraction : Interaction {
    class Press(val pressPosition: Offset) : PressInteraction
}

interface DragInteraction : Interaction {
    class Start : DragInteraction
}

interface FocusInteraction : Interaction {
    class Focus : FocusInteraction
}

interface HoverInteraction : Interaction {
    class Enter : HoverInteraction
}
