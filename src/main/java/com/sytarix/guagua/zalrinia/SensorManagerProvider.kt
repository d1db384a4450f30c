/*
 * Gets the sensor manager from the application context; the fragment uses it as a lazy
 * initializer.
 */
package com.sytarix.guagua.zalrinia

import android.content.Context
import android.hardware.SensorManager
import com.common.core.basic.BasicApp

object SensorManagerProvider :
    () -> SensorManager {
    override fun invoke() =
        BasicApp.instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager
}
