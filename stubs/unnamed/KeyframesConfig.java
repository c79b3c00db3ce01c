// Stand-in for Compose's KeyframesSpec.KeyframesSpecConfig: keyframes by time.
package unnamed;

import java.util.TreeMap;

public final class KeyframesConfig {
    public int durationMillis = 300;
    public final TreeMap<Integer, Keyframe> keyframes = new TreeMap<>();

    public Keyframe at(int timeMillis, float value) {
        Keyframe keyframe = new Keyframe(value);
        keyframes.put(timeMillis, keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final float value;
        /**
         * Null until set, whereas Compose keyframes default to LinearEasing.
         */
        public Easing easing;

        Keyframe(float value) {
            this.value = value;
        }
    }
}
