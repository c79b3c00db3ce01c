// Stand-in for Compose UI's FocusStateImpl.
package unnamed;

public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
