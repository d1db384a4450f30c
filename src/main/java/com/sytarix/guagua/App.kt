/*
 * Initialises ad mediation at startup and counts the app's started activities, publishing
 * foreground changes to a shared LiveData. The count rises in onActivityStarted and falls in
 * onActivityStopped, so only the first start and the last stop change the value. The LiveData
 * holds no value until the first activity starts.
 */
package com.sytarix.guagua

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.ads.mediation.MediationInitializer

class App : Hilt_App() {
    companion object {
        // true while one of the app's activities is started (the app is in the foreground)
        val foregroundState = MutableLiveData<Boolean>()
    }

    private var mStartedActivities = 0

    override fun onCreate() {
        super.onCreate()
        MediationInitializer.initAds(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Post-increment means the check sees the old count, so only the step from 0 to 1
                // sets true.
                if (mStartedActivities++ == 0) foregroundState.value = true
            }

            override fun onActivityStopped(activity: Activity) {
                // Pre-decrement means the check sees the new count, so only the step from 1 to 0
                // sets false.
                if (--mStartedActivities == 0) foregroundState.value = false
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
