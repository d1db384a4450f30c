/*
 * Lists the user's withdraw records a page at a time inside a fragment. The activity adds
 * RecordFragment once. The fragment's PagedList calls getWithdrawRecord with the page number and
 * PAGE_SIZE. The fragment forwards each non-null withdrawRecordDataSource value to show, so each
 * reply drives the rows and whether the empty text and the load-more button are visible.
 */
package com.sytarix.guagua.mine.ui.activity

import android.os.Bundle
import androidx.core.text.parseAsHtml
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.core.basic.view.adapter.BasicAdapter
import com.sytarix.guagua.R
import com.sytarix.guagua.mine.ui.widget.PagedList
import com.sytarix.guagua.mine.model.WithdrawRecordData
import dagger.hilt.android.AndroidEntryPoint

/**
 * The withdraw records, newest first, a page at a time.
 */
@AndroidEntryPoint
class WithdrawRecordActivity : Hilt_WithdrawRecordActivity() {

    override val mLayoutRes: Int get() = R.layout.activity_fragment_container

    override val mTitleBarTitle: String get() = getString(R.string.withdraw_record)

    override fun onContentReady(savedInstanceState: Bundle?) {
        super.onContentReady(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores RecordFragment
        // itself, and a second add would stack two of them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, RecordFragment()).commit()
        }
    }

    @AndroidEntryPoint
    class RecordFragment : Hilt_WithdrawRecordActivity_RecordFragment() {

        override val mLayoutRes: Int get() = R.layout.fragment_paged_list

        private val mViewModel by lazy(com.sytarix.guagua.mine.MineViewModelInitializer(this))

        private lateinit var mList: PagedList<WithdrawRecordData.Record>

        override fun onContentReady(savedInstanceState: Bundle?) {
            mList = PagedList(requireView(), RecordAdapter(arrayListOf()), R.string.withdraw_no_record) {
                mViewModel.getWithdrawRecord(it, PAGE_SIZE)
            }
        }

        override fun observeViewModels() {
            mViewModel.withdrawRecordDataSource.observe(viewLifecycleOwner) { data ->
                // A failed load (null) keeps the list as it is; "load more" asks for the same page again.
                if (data != null) mList.show(data.list, data.total)
            }
        }
    }

    class RecordAdapter(data: MutableList<WithdrawRecordData.Record>) :
        BasicAdapter<WithdrawRecordData.Record>(R.layout.item_withdraw_record, data) {
        override fun convert(holder: BaseViewHolder, item: WithdrawRecordData.Record) {
            holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_datetime, item.datetime)
                .setText(R.id.tv_money, item.cn_y.parseAsHtml())
                .setText(R.id.tv_status, item.status)
        }
    }

    companion object {
        /**
         * Rows per request; load more stays visible while fewer rows than the reply's total are
         * shown.
         */
        const val PAGE_SIZE = 10
    }
}
