/*
 * Stand-in for TUICore's BaseFragment (com.tencent.qcloud.tuicore.component.fragments), part of a
 * chat service not served and not rebuilt: a plain androidx Fragment.
 */
package com.tencent.qcloud.tuicore.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
