/*
 * Working replacement for zhangws ExtendTextView, which no registry here serves: a TextView that
 * shows its text, with the padding and size setters the app calls. Only the members the app calls.
 */
package com.zhangws

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

open class ExtendTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {

    fun setTextPadding(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

    /** Size in sp. */
    fun setTextSize(size: Int) = setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}
