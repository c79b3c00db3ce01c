// Stand-in for Compose material3's ColorSchemeKeyTokens (the ones the navigation bar reads).
package unnamed;

public enum ColorToken {
    OnSecondaryContainer,
    OnSurface,
    SecondaryContainer,
    OnSurfaceVariant
}
