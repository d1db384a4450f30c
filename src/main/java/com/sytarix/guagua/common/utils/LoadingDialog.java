/*
 * Progress dialog with a custom layout and an optional hint line. The hint can be set before or
 * after the dialog is created. setHint stores it and writes it through only once hintText is
 * bound, and initViews applies any stored non-empty hint when the views are built in onCreate.
 */
package com.sytarix.guagua.common.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.guagua.R;

public class LoadingDialog extends ProgressDialog {

    /**
     * Empty by default, which leaves the layout's own text in place.
     */
    public String hint = "";
    @BindView(R.id.tv_load_dialog)
    public AppCompatTextView hintText;

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, R.style.LoadingDialog);
    }

    private void initViews(Context context) {
        setContentView(R.layout.loading_dialog);
        // Both sizes wrap content, so the window shrinks to the layout instead of taking the
        // theme's default size.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Binding here fills hintText; before onCreate the field is null, which is why setHint
        // checks it.
        ButterKnife.bind(this, this);
        if (!TextUtils.isEmpty(hint)) {
            hintText.setText(hint);
        }
    }

    // Stores the hint and shows it right away if the view is already bound.
    public void setHint(String hint) {
        this.hint = hint;
        if (hintText != null && !TextUtils.isEmpty(hint)) {
            hintText.setText(hint);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews(getContext());
    }

    @Override
    public void show() {
        super.show();
    }

}
