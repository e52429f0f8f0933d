/*
 * Holds a fragment that only inflates its chat layout binding and returns its root. newInstance
 * attaches an empty argument bundle, and nothing is loaded or bound.
 */
package com.tellerel.core.fragments.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellerel.core.databinding.FragmentLivechatBinding
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment

class LiveUserFragment : BaseFragment() {

    /**
     * Set in onCreateView, null before that.
     */
    private var bind: FragmentLivechatBinding? = null

    companion object {

        fun newInstance(): LiveUserFragment {
            val bundle = Bundle()
            val fragment = LiveUserFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = FragmentLivechatBinding.inflate(inflater)

        return bind?.root
    }


}
