package com.sytarix.guagua.zalrinia.model

/** The step counter's reading taken as the day's start, and when it was taken (ms). */
data class DeviceStepData(val deviceStep: Int = 0, val cacheDatetime: Long = 0L)
