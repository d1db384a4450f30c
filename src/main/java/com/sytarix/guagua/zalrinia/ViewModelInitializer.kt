/*
 * Creates the fragment-scoped view model and subscribes the fragment to its request state before
 * returning it, which makes it usable as a lazy initializer.
 */
package com.sytarix.guagua.zalrinia

import androidx.lifecycle.ViewModelProvider
import com.common.core.basic.view.fragment.BasicFragment
import com.sytarix.guagua.zalrinia.model.ZalriNiaViewModel

class ViewModelInitializer(private val fragment: BasicFragment) :
    () -> ZalriNiaViewModel {
    override fun invoke() =
        ViewModelProvider(fragment)[ZalriNiaViewModel::class.java].apply {
            fragment.observeRequestState(this)
        }
}
