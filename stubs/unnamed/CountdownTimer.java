// Stand-in for Compose's mutableLongStateOf state: a long held as snapshot state.
package unnamed;

public final class CountdownTimer extends StateHolder {
    public CountdownTimer(long seconds) {
        super(seconds);
    }

    public long remainingSeconds() {
        return (Long) getValue();
    }
}
