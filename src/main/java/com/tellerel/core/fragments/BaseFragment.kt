package com.tellerel.core.fragments

import androidx.fragment.app.Fragment

/**
 * The pages' common base.
 */
open class BaseFragment : Fragment()
