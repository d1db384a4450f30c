/*
 * Base activity that runs a fixed setup order in onCreate: it sets the layout when mLayoutRes is
 * positive, then calls observeEvents, then observeViewModels, then onContentReady. This order lets
 * subclasses register observers before their content logic runs. View models taken through
 * lazyViewModel are created on first access and at once tied to showLoading and dismissLoading
 * through their requestState. Reified helpers build explicit intents to open other activities, and
 * the toast helpers pass messages to ToastUtil.
 */
package com.common.core.basic.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.common.core.module.model.BasicViewModel
import common.ui.toast.util.ToastUtil

abstract class BasicActivity : FragmentActivity() {
    /**
     * A value of zero or below skips setContentView, so the subclass must set its content itself.
     */
    abstract val mLayoutRes: Int

    abstract fun onContentReady(savedInstanceState: Bundle?)

    open fun observeEvents() {}

    open fun observeViewModels() {}

    inline fun <reified ViewModel : BasicViewModel> lazyViewModel(): Lazy<ViewModel> {
        return lazy<ViewModel> {
            // The lookup and the observer registration run once per delegate, on first access, so
            // the loading callbacks apply from that point on.
            val vm = ViewModelProvider(this@BasicActivity).get(ViewModel::class.java)
            observeRequestState(vm)
            vm
        }
    }

    fun <Data> MutableLiveData<Data>.observe(observer: Observer<Data>) {
        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        observe(this@BasicActivity, observer)
    }

    fun <ViewModel : BasicViewModel> observeRequestState(viewModel: ViewModel) {
        // 0: request started, 1: request finished
        viewModel.requestState.observe(Observer { integer ->
            if (integer == 0) {
                showLoading()
            } else if (integer == 1) {
                dismissLoading()
            }
        })
    }

    /**
     * Both hooks do nothing by default; subclasses override them to show or hide a loading
     * indicator.
     */
    open fun showLoading() {
    }

    open fun dismissLoading() {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mLayoutRes > 0) {
            setContentView(mLayoutRes)
        }
        observeEvents()
        observeViewModels()
        onContentReady(savedInstanceState)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keep the saved-state registry entry out of the saved bundle
        outState.remove("androidx.lifecycle.BundlableSavedStateRegistry.key")
    }

    inline fun <reified Activity> startActivity(bundle: Bundle? = null) {
        val intent = Intent(this, Activity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    inline fun <reified Activity> startActivityAndFinishSelf(bundle: Bundle? = null) {
        val intent = Intent(this, Activity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        // finish runs after startActivity, so the new screen is launched before this one closes.
        this.finish()
    }

    inline fun <reified Activity> startActivityForResult(requestCode: Int, bundle: Bundle? = null) {
        val intent = Intent(this, Activity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * A duration of Toast.LENGTH_LONG gives a long toast; any other value gives a short one. Empty text shows
     * nothing.
     */
    fun toast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg, duration == Toast.LENGTH_LONG)
        }
    }

    fun toast(@StringRes msgRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        // The resource is resolved first, so an empty string resource also shows no toast.
        val msg = getString(msgRes)
        toast(msg, duration)
    }
}
