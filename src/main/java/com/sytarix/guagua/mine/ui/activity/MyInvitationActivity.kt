/*
 * Shows the current user's invitees in a paged list hosted by a fragment. The activity only adds
 * InvitationFragment to its container. The fragment wraps its view in a PagedList whose load
 * callback asks the view model for one page of PAGE_SIZE items. Each non-null value the view model
 * then posts to myInvitationDataSource goes to PagedList.show, which replaces the rows on the
 * first page and appends later pages.
 */
package com.sytarix.guagua.mine.ui.activity

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.core.basic.view.adapter.BasicAdapter
import com.sytarix.guagua.R
import com.sytarix.guagua.mine.ui.widget.PagedList
import com.sytarix.guagua.mine.model.MyInvitationData
import dagger.hilt.android.AndroidEntryPoint

/**
 * The friends this user invited, newest first, a page at a time.
 */
@AndroidEntryPoint
class MyInvitationActivity : Hilt_MyInvitationActivity() {

    override val mLayoutRes: Int get() = R.layout.activity_fragment_container

    override val mTitleBarTitle: String get() = getString(R.string.my_invitation)

    override fun onContentReady(savedInstanceState: Bundle?) {
        super.onContentReady(savedInstanceState)
        // A recreated activity gets its fragment back from the fragment manager, so adding only on
        // first creation keeps a single InvitationFragment in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, InvitationFragment()).commit()
        }
    }

    @AndroidEntryPoint
    class InvitationFragment : Hilt_MyInvitationActivity_InvitationFragment() {

        override val mLayoutRes: Int get() = R.layout.fragment_paged_list

        private val mViewModel by lazy(com.sytarix.guagua.mine.MineViewModelInitializer(this))

        private lateinit var mList: PagedList<MyInvitationData.Invitee>

        override fun onContentReady(savedInstanceState: Bundle?) {
            // Building the PagedList requests page 1 at once and makes load more request the page
            // after the last one shown; it is that page number.
            mList = PagedList(requireView(), InvitationAdapter(arrayListOf()), R.string.my_invitation_empty) {
                mViewModel.getMyInvitation(it, PAGE_SIZE)
            }
        }

        override fun observeViewModels() {
            mViewModel.myInvitationDataSource.observe(viewLifecycleOwner) { data ->
                // A failed load (null) keeps the list as it is; "load more" asks for the same page again.
                if (data != null) mList.show(data.list, data.total)
            }
        }
    }

    class InvitationAdapter(data: MutableList<MyInvitationData.Invitee>) :
        BasicAdapter<MyInvitationData.Invitee>(R.layout.item_my_invitation, data) {
        override fun convert(holder: BaseViewHolder, item: MyInvitationData.Invitee) {
            holder.setText(R.id.tv_nickname, item.nickname)
                .setText(R.id.tv_datetime, item.datetime)
            val avatar = holder.getView<ImageView>(R.id.iv_avatar)
            // Glide.with(view) ties the load to the avatar view, and into replaces any earlier
            // load on a recycled row, so a row never shows the previous invitee's avatar.
            Glide.with(avatar).load(item.avatar).apply(RequestOptions().circleCrop()).into(avatar)
        }
    }

    companion object {
        /**
         * With 25 invitees in all, pages 1 to 3 bring 10, 10 and 5 rows, and load more hides once
         * all 25 rows are shown.
         */
        const val PAGE_SIZE = 10
    }
}
