/*
 * Static clamping helpers for three numeric types, plus an integer step that halves or doubles
 * toward a target without passing it.
 */
package unnamed;

public class MathUtil {

    public static int clampInt(int value, int min, int max) {
        return Math.min(max, Math.max(min, value));
    }

    public static double clampDouble(double value, double min, double max) {
        return Math.min(max, Math.max(min, value));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }

    /**
     * For example, from 20 toward 3 it gives 10, 5, then 3; from 3 toward 20 it gives 6, 12, then
     * 20.
     */
    public static int stepTowards(int current, int target) {
        if (current > target) {
            return Math.max(current >> 1, target);
        }
        if (current < target) {
            return Math.min(current << 1, target);
        }
        return current;
    }
}
