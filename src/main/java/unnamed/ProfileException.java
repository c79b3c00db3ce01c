/*
 * Checked exception adding no fields or constructors beyond those inherited from Exception.
 */
package unnamed;

public final class ProfileException extends Exception {}
