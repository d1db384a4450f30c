/*
 * Renders the user centre tab from MineViewModel. observeEvents wires the link rows, the user-info
 * tap and the task list. observeViewModels sends each MineData emission to showUserCenter, and
 * onResume and onHiddenChanged request a fresh load whenever the tab becomes visible.
 * showUserCenter caches the data in mUserDataCache, then fills the header, avatar, coupon texts,
 * task adapter and a rebuilt row of expand icons. Until the first emission arrives the cache is
 * null, so a tap on the user info is treated as a guest tap.
 */
package com.sytarix.guagua.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.core.basic.view.adapter.BasicAdapter
import com.sytarix.guagua.R
import com.sytarix.guagua.mine.model.ExpandClickListener
import com.sytarix.guagua.mine.model.MineData
import com.sytarix.guagua.mine.model.TaskClickHandler
import com.sytarix.guagua.mine.ui.activity.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The mine tab: the user centre from /api/user/mycenter, reloaded each time the tab comes back.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {
    override val mLayoutRes = R.layout.fragment_mine

    /** The last user centre shown; the link listeners read it. */
    var mUserDataCache: MineData? = null

    private val mViewModel by lazy(MineViewModelInitializer(this))

    private val mTaskAdapter by lazy(TaskAdapterInitializer)

    override fun observeEvents() {
        // requireView throws when no view exists yet, so this must run only after the fragment's
        // view has been created.
        val root = requireView()
        root.findViewById<LinearLayout>(R.id.ll_bxb_income).let { it.setOnClickListener(BxbIncomeUrlClickListener(it, this)) }
        root.findViewById<LinearLayout>(R.id.ll_ca).let { it.setOnClickListener(CaUrlClickListener(it, this)) }
        root.findViewById<LinearLayout>(R.id.ll_voucher).let { it.setOnClickListener(VoucherUrlClickListener(it, this)) }
        root.findViewById<LinearLayout>(R.id.ll_wallet).let { it.setOnClickListener(WalletUrlClickListener(it, this)) }
        root.findViewById<LinearLayout>(R.id.ll_withdraw).let { it.setOnClickListener(WithdrawClickListener(it, this)) }
        root.findViewById<ImageButton>(R.id.ib_setting).let { it.setOnClickListener(SettingClickListener(it, this)) }
        // a guest (no uid) goes to the login screen
        root.findViewById<View>(R.id.ll_user_info).setOnClickListener {
            // isNullOrEmpty covers both "nothing loaded yet" and an empty uid; a tap from a
            // logged-in user does nothing.
            if (mUserDataCache?.user_info?.uid.isNullOrEmpty()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }
        root.findViewById<RecyclerView>(R.id.rv_task).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mTaskAdapter
        }
        mTaskAdapter.setOnItemClickListener { _, _, position ->
            TaskClickHandler(mTaskAdapter.getItem(position)).invoke(requireContext())
        }
    }

    override fun observeViewModels() {
        // Bound to viewLifecycleOwner, so the observer ends with the view, and a recreated view is
        // handed the last MineData again.
        mViewModel.userCenterDataSource.observe(viewLifecycleOwner) { showUserCenter(it) }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // onResume also fires for a tab that is hidden behind another one, so the isHidden check
        // skips those; onHiddenChanged covers switching back to the tab.
        if (!isHidden) mViewModel.getUserCenterData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) mViewModel.getUserCenterData()
    }

    private fun showUserCenter(data: MineData) {
        mUserDataCache = data
        // The cache is set before the view check, so data that arrives without a view still
        // reaches later taps.
        val root = view ?: return
        val user = data.user_info
        // A null user, or a null or empty uid, counts as a guest: the nickname shows the login
        // prompt and the show id is left blank.
        val loggedIn = !user?.uid.isNullOrEmpty()
        root.findViewById<TextView>(R.id.tv_nickname).text =
            if (loggedIn) user?.nickname else getString(R.string.mine_login_now)
        root.findViewById<TextView>(R.id.tv_show_id).text =
            if (loggedIn) getString(R.string.mine_show_id, user?.show_id) else ""
        root.findViewById<ImageView>(R.id.iv_avatar).let {
            Glide.with(it).load(user?.avatar).addListener(ImageLoadListener()).into(it)
        }
        root.findViewById<TextView>(R.id.tv_bxb_income).text = user?.today_coupon ?: ""
        root.findViewById<TextView>(R.id.tv_ca).text = user?.today_cash_coupon ?: ""
        // A null task list becomes an empty list, so the old tasks are cleared rather than kept.
        mTaskAdapter.setNewInstance(data.task_list ?: arrayListOf())
        val expand = root.findViewById<LinearLayout>(R.id.ll_expand)
        // Each emission rebuilds the icons from scratch; without removeAllViews, repeated loads
        // would append duplicate icons.
        expand.removeAllViews()
        val size = resources.getDimensionPixelSize(R.dimen.mine_expand_icon)
        data.expand_list?.forEach { item ->
            val icon = ImageView(requireContext())
            icon.contentDescription = item.title
            // Each icon is a square of the dimen size with a third of that size as end margin,
            // e.g. 48 px icons get a 16 px gap (integer division).
            expand.addView(icon, LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 3 })
            Glide.with(icon).load(item.icon).addListener(ImageLoadListener()).into(icon)
            icon.setOnClickListener(ExpandClickListener(icon, item, requireContext(), childFragmentManager))
        }
    }

    /** The task list: title and icon of each task; a tap routes like TaskClickHandler. */
    class TaskAdapter(data: MutableList<MineData.TaskData>) :
        BasicAdapter<MineData.TaskData>(R.layout.item_mine_task, data) {
        override fun convert(holder: BaseViewHolder, item: MineData.TaskData) {
            holder.setText(R.id.tv_task_title, item.title)
            val icon = holder.getView<ImageView>(R.id.iv_task_icon)
            Glide.with(icon).load(item.icon).addListener(ImageLoadListener()).into(icon)
        }
    }
}
