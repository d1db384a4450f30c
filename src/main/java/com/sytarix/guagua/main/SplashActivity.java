package com.sytarix.guagua.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sytarix.guagua.R;
import com.sytarix.guagua.common.utils.UserProtocolDialog;
import com.sytarix.guagua.main.ui.activity.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public final class SplashActivity extends Hilt_SplashActivity {
    @Override
    public int getMLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // First launch: the protocol dialog; agree goes on (and is remembered), disagree closes.
        UserProtocolDialog.Companion.showIfNotAgreed(getSupportFragmentManager()).onAgreeProtocol(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return Unit.INSTANCE;
        });
    }
}
