/*
 * Holds one LiveData per mine-area result and fills each one from a coroutine on scope. The simple
 * loads call request with the expected class and pass the result through showMsgWhenRequestFailed.
 * They post only non-null data. The larger flows go to loader and coroutine helpers, which receive
 * this model and set its LiveData themselves. Each get or do call starts an independent request,
 * so repeated calls can overlap, and the last one to finish sets the value.
 */
package com.sytarix.guagua.mine.model

import androidx.lifecycle.MutableLiveData
import app.mine.data.MineApi
import app.mine.data.requestBindWX
import app.mine.data.requestInviteShare
import app.mine.data.requestSignGetMb
import app.mine.data.requestSmsIndex
import app.mine.data.requestUserMyCenter
import app.network.model.ApiResource
import com.common.core.module.model.BasicViewModel
import com.sytarix.guagua.common.advertisement.model.BoxRewardData
import kotlinx.coroutines.launch

/**
 * The mine area's view model (user centre, login, about us, sign-in, withdraw, invitations). Every
 * load runs on [scope] (Main), since the loaders set LiveData values directly.
 */
class MineViewModel(val remoteApi: MineApi) : BasicViewModel() {

    val userCenterDataSource = MutableLiveData<MineData>()
    /** No initial value: LoginActivity leaves on any emission. */
    val userInfoDataSource = MutableLiveData<UserInfoData>()
    /** The server's "code sent" text. */
    val verifyCodeDataSource = MutableLiveData<String>()
    val aboutUsDataSource = MutableLiveData<AboutUsData>()

    val signIndexDataSource = MutableLiveData<SignBeanInfo>()
    val boxRewardDataSource = MutableLiveData<ApiResource<BoxRewardData>>()
    val continuousRewardDataSource = MutableLiveData<ContinuousRewardData>()

    val withdrawIndexDataSource = MutableLiveData<WithdrawIndexData>()
    val withdrawResultDataSource = MutableLiveData<ApiResource<WithdrawResultData>>()
    /** Carries the gid to withdraw once WeChat is bound. */
    val bindWechatDataSource = MutableLiveData<String>()
    /**
     * Nullable because WithdrawRecordLoader stores the data even when it is null, so observers
     * receive null for a page without data.
     */
    val withdrawRecordDataSource = MutableLiveData<WithdrawRecordData?>()

    val inviteFriendDataSource = MutableLiveData<InviteFriendData>()
    val myInvitationDataSource = MutableLiveData<MyInvitationData?>()

    fun getUserCenterData() {
        scope.launch {
            showMsgWhenRequestFailed(request(MineData::class.java) { remoteApi.requestUserMyCenter() })
                .data?.let { userCenterDataSource.value = it }
        }
    }

    fun sendVerifyCode(phone: String) {
        scope.launch {
            val result = showMsgWhenRequestFailed(request(Any::class.java) { remoteApi.requestSmsIndex(phone) })
            // A null successMsg falls back to an empty string, so a successful send still emits.
            if (result.isSuccess()) verifyCodeDataSource.value = result.successMsg ?: ""
        }
    }

    fun doLogin(phone: String, code: String) {
        scope.launch { DoLoginCoroutine(this@MineViewModel, phone, code).run() }
    }

    fun getAboutUsData() {
        scope.launch { GetAboutUsDataCoroutine(this@MineViewModel).run() }
    }

    fun getSignIndexData() {
        scope.launch { SignIndexLoader(this@MineViewModel).load() }
    }

    fun getBoxReward() {
        scope.launch {
            // Unlike the other loads, the whole ApiResource is posted, failures included, so the
            // observer sees error codes as well as data.
            boxRewardDataSource.value = showMsgWhenRequestFailed(BoxRewardLoader(this@MineViewModel).run())
        }
    }

    fun getContinuousReward(day: Int) {
        scope.launch {
            // The day is sent as its decimal string, e.g. 3 becomes "3".
            showMsgWhenRequestFailed(request(ContinuousRewardData::class.java) { remoteApi.requestSignGetMb(day.toString()) })
                .data?.let { continuousRewardDataSource.value = it }
        }
    }

    fun getWithdrawIndexData() {
        scope.launch { WithdrawIndexLoader(this@MineViewModel).load() }
    }

    fun doWithdraw(gid: String) {
        scope.launch { DoWithdrawCoroutine(this@MineViewModel, gid).run() }
    }

    fun doBindWechat(openId: String, nickname: String, gid: String) {
        scope.launch {
            val result = showMsgWhenRequestFailed(request(Any::class.java) { remoteApi.requestBindWX(openId, nickname) })
            // The gid is never sent to the server; it is only echoed into the LiveData after a
            // successful bind.
            if (result.isSuccess()) bindWechatDataSource.value = gid
        }
    }

    fun getWithdrawRecord(page: Int, pageSize: Int) {
        scope.launch { WithdrawRecordLoader(this@MineViewModel, page, pageSize).load() }
    }

    fun getInviteFriendPoster() {
        scope.launch {
            showMsgWhenRequestFailed(request(InviteFriendData::class.java) { remoteApi.requestInviteShare() })
                .data?.let { inviteFriendDataSource.value = it }
        }
    }

    fun getMyInvitation(page: Int, pageSize: Int) {
        scope.launch { InvitationIndexLoader(this@MineViewModel, page, pageSize).load() }
    }

    /**
     * Success means code -1 together with an empty message; e.g. code 0, or code -1 with message
     * "x", both count as failure.
     */
    private fun ApiResource<*>.isSuccess() = code == -1 && message.isEmpty()
}
