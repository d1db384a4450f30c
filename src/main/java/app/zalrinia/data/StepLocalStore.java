/*
 * Keeps today's device step count and a display text in the local key-value cache, read and
 * written through the single shared instance. The count is saved with the time it was recorded,
 * and reading it drops any entry not from the current calendar day. The text is stored under its
 * own key and is only forced back to "0" when the count has expired or is absent.
 */
package app.zalrinia.data;

import app.base.core.cache.local.SimpleLocalCache;

import com.sytarix.guagua.zalrinia.model.DeviceStepData;

import org.jetbrains.annotations.NotNull;

import java.util.Calendar;

public final class StepLocalStore {
    @NotNull
    public static final StepLocalStore instance = new StepLocalStore();

    /**
     * Returns null when nothing is stored under the key.
     */
    private final DeviceStepData loadDeviceStep() {
        return SimpleLocalCache.instance().store().getObject("deviceTotalStep",
                DeviceStepData.class);
    }


    /**
     * Passing null deletes the entry rather than storing an empty object.
     */
    private final void saveDeviceStep(DeviceStepData deviceData) {
        if (deviceData == null) {
            SimpleLocalCache.instance().store().remove("deviceTotalStep");
        } else {
            SimpleLocalCache.instance().store().putObject("deviceTotalStep", deviceData);
        }

    }

    @NotNull
    public final String getTodayStepText() {
        // Returns "0" when no text has been cached yet.
        return SimpleLocalCache.instance().store().getString("todayStepTextCache", "0");
    }

    public final int getTodayStep() {
        DeviceStepData data = this.loadDeviceStep();
        if (data != null) {
            // Today's year, month and day are read first because the same Calendar is then moved
            // to the cached timestamp, in the default time zone.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.setTimeInMillis(data.getCacheDatetime());
            // A count saved at 23:59 and read at 00:01 fails this day check, so it is removed and
            // 0 is returned.
            if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) && dayOfMonth == calendar.get(Calendar.DAY_OF_MONTH)) {
                return data.getDeviceStep();
            }

            // 缓存不是今天的，清除
            instance.saveDeviceStep(null);
        }

        // Reached both when nothing is stored and when the stored count has expired, keeping the
        // display text in step with the returned 0.
        this.setTodayStepText("0");
        return 0;
    }

    public final void setTodayStepText(@NotNull String value) {
        SimpleLocalCache.instance().store().putString("todayStepTextCache", value);
    }

    /**
     * Stamps the count with the current time, which getTodayStep later compares against today's
     * date.
     */
    public final void recordStepCount(int count) {
        this.saveDeviceStep(new DeviceStepData(count, System.currentTimeMillis()));
    }
}
