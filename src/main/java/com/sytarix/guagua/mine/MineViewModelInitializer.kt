/*
 * Factory that gets the fragment-scoped MineViewModel and registers the fragment to observe its
 * request state before returning it.
 */
package com.sytarix.guagua.mine

import androidx.lifecycle.ViewModelProvider
import com.common.core.basic.view.fragment.BasicFragment
import com.sytarix.guagua.mine.model.MineViewModel

class MineViewModelInitializer(val fragment: BasicFragment) : () -> MineViewModel {
    override fun invoke(): MineViewModel {
        // ViewModelProvider scoped to the fragment returns one shared instance across calls.
        return ViewModelProvider(fragment).get(MineViewModel::class.java)
            .also {
                fragment.observeRequestState(it)
            }
    }
}
