// Stand-in for Kotlin's Function0 (a click or other no-argument callback).
package unnamed;

public interface ClickAction extends LB {
}
