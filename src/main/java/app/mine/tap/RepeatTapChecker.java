/*
 * Debounces taps by key using static state shared by every caller: it returns true when the same
 * key was seen within 1000 ms of the previous call.
 */
package app.mine.tap;

/**
 * 1秒内相同标识的重复触发，返回 true
 */
public class RepeatTapChecker {

    public static long lastTapTime = 0;
    public static int lastTapKey = 0;
    public static final int DEBOUNCE_MS = 1000;

    public static boolean isRepeatTap(int key) {
        // 不同 key，直接放行并清空
        if (key != lastTapKey) {
            // With the time reset to 0, diff becomes the current epoch millis, far above 1000, so
            // the first tap on a new key returns false.
            lastTapTime = 0;
        }
        lastTapKey = key;

        long now = System.currentTimeMillis();
        long diff = now - lastTapTime;
        // The time is updated even on repeats, so taps every 800 ms keep returning true after the
        // first.
        lastTapTime = now;

        // 1秒内相同 → 重复触发
        return diff <= DEBOUNCE_MS;
    }
}
