/*
 * Keeps the running Application in a static field set in onCreate. Reading instance before that
 * throws UninitializedPropertyAccessException.
 */
package com.common.core.basic

import android.app.Application

open class BasicApp : Application() {
    companion object {
        lateinit var instance: BasicApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
