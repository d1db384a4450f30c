package com.sytarix.guagua.common.advertisement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.sytarix.guagua.common.ad.MessageAd
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment that plays the feed ad of the slot given in its arguments in its own view.
 */
@AndroidEntryPoint
class AdvertisementPlayer : Hilt_AdvertisementPlayer() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MessageAd().load(requireActivity(), arguments?.getString(TAG_SLOT_ID) ?: "", view as FrameLayout)
    }

    companion object {
        const val TAG_SLOT_ID = "slotId"

        fun newInstance(slotId: String) = AdvertisementPlayer().apply { arguments = bundleOf(TAG_SLOT_ID to slotId) }
    }
}
