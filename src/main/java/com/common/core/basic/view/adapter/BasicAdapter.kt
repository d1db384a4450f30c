/*
 * Fixes BaseQuickAdapter's holder type to BaseViewHolder, so subclasses give only the item type,
 * layout and data.
 */
package com.common.core.basic.view.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BasicAdapter<T>(@LayoutRes layoutResId: Int, data: MutableList<T>?) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data)
