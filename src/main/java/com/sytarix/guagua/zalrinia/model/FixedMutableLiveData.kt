package com.sytarix.guagua.zalrinia.model

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData that can be built with no value, shared from a companion object. */
class FixedMutableLiveData<T> : MutableLiveData<T>()
