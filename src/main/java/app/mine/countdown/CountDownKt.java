/*
 * Runs a one-second countdown on a TextView that keeps it disabled while ticking and re-enables it
 * with a finish text at the end. The second method fills chosen arguments with built-in defaults
 * before delegating.
 */
package app.mine.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CountDownKt {
    @NotNull
    public static final CountDownTimer startNotAutoRecycleCountDown(@NotNull final TextView textView, @NotNull final String suffixText,
                                                                     @NotNull final String finishText, final int totalSec, @Nullable final Function0<Unit> onFinish) {
        // The cast to long before multiplying keeps large totalSec values from overflowing int.
        // The timer is started and returned, so the caller can cancel it.
        return new CountDownTimer((long) totalSec * 1000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                textView.setEnabled(false);
                int sec = (int) (millisUntilFinished / 1000);
                // Seconds are truncated and zero-padded to two digits, e.g. 9500 ms left gives 9
                // and shows "09" plus the suffix.
                textView.setText((sec < 10 ? "0" + sec : String.valueOf(sec)) + suffixText);
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(finishText);
                if (onFinish != null) {
                    onFinish.invoke();
                }
            }
        }.start();
    }

    // mask 中的位表示哪些参数使用默认值
    public static CountDownTimer startNotAutoRecycleCountDownWithDefaults(TextView textView, String suffixText, String finishText, int totalSec, Function0 onFinish, int mask, Object superCall) {

        // Bit 1 sets the default suffix, 2 the default finish text, 4 gives 60 seconds and 8 a
        // null callback; e.g. mask 5 keeps the caller's finish text and callback. superCall is
        // ignored.
        return startNotAutoRecycleCountDown(textView, (mask & 1) != 0 ? "s后重新发送" : suffixText, (mask & 2) != 0 ? "重新发送" : finishText, (mask & 4) != 0 ? 60 : totalSec, (mask & 8) != 0 ? null : onFinish);
    }
}
