package app.common.util.view

import android.os.CountDownTimer
import android.widget.TextView
import app.mine.countdown.CountDownKt

/** Counts down `seconds` on the text view ("NN" + suffix), then shows `tips` and runs onFinish. */
fun TextView.startCountdown(suffix: String, tips: String, seconds: Int, onFinish: (() -> Unit)? = null): CountDownTimer =
    CountDownKt.startNotAutoRecycleCountDown(this, suffix, tips, seconds, onFinish)

/** The 60-second resend countdown of a verify-code button ("NNs后重新发送", then "重新发送"). */
fun TextView.startVerifyCodeCountdown(onFinish: (() -> Unit)? = null): CountDownTimer =
    CountDownKt.startNotAutoRecycleCountDownWithDefaults(this, "", "", 0, onFinish, 1 or 2 or 4, null)
