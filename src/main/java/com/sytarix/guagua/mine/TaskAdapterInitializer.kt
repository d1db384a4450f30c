/*
 * Builds a new MineFragment.TaskAdapter over an empty mutable list on each call.
 */
package com.sytarix.guagua.mine

object TaskAdapterInitializer : () -> MineFragment.TaskAdapter {

    override fun invoke() = MineFragment.TaskAdapter(arrayListOf())
}
