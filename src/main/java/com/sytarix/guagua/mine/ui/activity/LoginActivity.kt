/*
 * Runs phone-number login with an SMS code. Click handlers check the trimmed inputs and the
 * agreement checkbox before calling the shared view model, and observers react to what it emits. A
 * sent-code message is toasted and starts a countdown on the get-code button. A user-info result
 * opens the main screen and closes this one. When the content is ready, the two protocol names
 * inside the agreement tip text are colored.
 */
package com.sytarix.guagua.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.common.util.view.startVerifyCodeCountdown
import com.common.core.basic.view.activity.BasicActivity
import com.sytarix.guagua.R
import com.sytarix.guagua.main.ui.activity.MainActivity
import com.sytarix.guagua.mine.model.MineViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    override val mLayoutRes = R.layout.activity_login

    /**
     * Created on first use, so the request-state observer is attached once, inside that first
     * access; later reads reuse the same model without observing it again.
     */
    private val mViewModel: MineViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
            .also { observeRequestState(it) }
    }

    override fun observeEvents() {
        // 验证码
        findViewById<TextView>(R.id.tv_get_verify_code).setOnClickListener {
            // Input made only of whitespace trims to empty and is rejected the same way as no
            // input at all.
            val phone = findViewById<EditText>(R.id.et_phone_number).text.trim().toString()
            if (phone.isEmpty()) {
                toast("请填写手机号！")
            } else {
                mViewModel.sendVerifyCode(phone)
            }
        }
        findViewById<ImageButton>(R.id.btn_login).setOnClickListener {
            val phone = findViewById<EditText>(R.id.et_phone_number).text.trim().toString()
            val verifyCode = findViewById<EditText>(R.id.et_verify_code).text.trim().toString()
            if (phone.isEmpty()) {
                toast("请填写手机号！")
            } else if (verifyCode.isEmpty()) {
                toast("请填写验证码！")
            } else {
                // The agreement check comes last, so a missing phone number or code is reported
                // before it.
                val state = findViewById<CheckBox>(R.id.cb_state)
                if (!state.isChecked) {
                    toast("请阅读隐私政策和用户协议！")
                } else {
                    mViewModel.doLogin(phone, verifyCode)
                }
            }
        }
        // 勾选的父布局
        val stateLayout: LinearLayout = findViewById(R.id.ll_state)
        // Tapping anywhere in the row flips the checkbox, so the row's labels act as part of the
        // box.
        stateLayout.setOnClickListener {
            val state = findViewById<CheckBox>(R.id.cb_state)
            state.isChecked = !state.isChecked
        }
    }

    override fun observeViewModels() {
        // Each emitted value is shown as a toast and starts the countdown on the button; when the
        // countdown ends, the label becomes 重新获取.
        mViewModel.verifyCodeDataSource.observe(this) {
            toast(it)
            // 倒计时结束后恢复为 "重新获取"
            val getVerifyCodeBtn = findViewById<TextView>(R.id.tv_get_verify_code)
            getVerifyCodeBtn.startVerifyCodeCountdown {
                findViewById<TextView>(R.id.tv_get_verify_code).text = "重新获取"
            }
        }
        // Any user-info emission counts as success; finish() takes login off the back stack, so
        // Back from the main screen does not return here.
        mViewModel.userInfoDataSource.observe(this) {
            toast("登录成功!")
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        val privacyProtocol1 = getString(R.string.privacy_protocol1)
        val userProtocol1 = getString(R.string.user_protocol1)
        // Both names are formatted into the tip, which is why they can be found again below by
        // text search.
        val text = getString(R.string.login_protocol_tips, privacyProtocol1, userProtocol1)
        val spannable = SpannableString(text)
        val color = resources.getColor(R.color.c4A90E2)
        // indexOf finds the first occurrence: for a tip of "Read Privacy and Terms", Privacy
        // starts at 5 and the span covers 5 up to 12.
        val color1Index = spannable.indexOf(privacyProtocol1)
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the color, while text
        // inserted at its end does not.
        spannable.setSpan(
            ForegroundColorSpan(color),
            color1Index,
            color1Index + privacyProtocol1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val color2Index = spannable.indexOf(userProtocol1)
        spannable.setSpan(
            ForegroundColorSpan(color),
            color2Index,
            color2Index + userProtocol1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val protocolTipTxv = findViewById<TextView>(R.id.tv_protocol_tips)
        protocolTipTxv.text = spannable
    }
}
