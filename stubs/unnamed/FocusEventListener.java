// Stand-in for Compose UI's FocusEventModifierNode.
package unnamed;

public interface FocusEventListener {
    void onFocusEvent(FocusStatus state);
}
