/*
 * Three log styles: PRETTY, DEBUG and NONE.
 */
package unnamed;

public enum LogStyle {
    PRETTY,
    DEBUG,
    NONE
}
