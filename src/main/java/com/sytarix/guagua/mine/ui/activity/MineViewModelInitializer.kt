/*
 * Acts as the lazy factory for MineViewModel: it gets the activity-scoped instance from
 * ViewModelProvider and registers it with the activity's request-state observer before returning
 * it.
 */
package com.sytarix.guagua.mine.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.common.core.basic.view.activity.BasicActivity
import com.sytarix.guagua.mine.model.MineViewModel

class MineViewModelInitializer(private val activity: BasicActivity) : () -> MineViewModel {
    override fun invoke(): MineViewModel {
        return ViewModelProvider(activity).get(MineViewModel::class.java).also {
            activity.observeRequestState(it)
        }
    }
}
