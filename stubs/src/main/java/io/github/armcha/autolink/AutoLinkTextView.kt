/*
 * Working replacement for armcha AutoLinkTextView (io.github.armcha:AutoLinkTextView), which no
 * registry here serves: a TextView that finds the text matching the modes added to it, colours it
 * and makes it clickable, reporting each click to the onAutoLinkClick listener. Only the members
 * a caller needs: addAutoLinkMode, onAutoLinkClick, the mode colours and text.
 */
package io.github.armcha.autolink

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {

    // Null while TextView's constructor sets the first text, before these fields exist.
    private var modes: MutableList<Mode>? = null
    private var onClick: ((AutoLinkItem) -> Unit)? = null
    private var plainText: CharSequence? = null

    var customModeColor = Color.BLUE
    var urlModeColor = Color.BLUE

    fun addAutoLinkMode(vararg modes: Mode) {
        (this.modes ?: mutableListOf<Mode>().also { this.modes = it }).addAll(modes)
        text = plainText ?: text
    }

    fun onAutoLinkClick(body: (AutoLinkItem) -> Unit) {
        onClick = body
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val modes = modes
        if (modes.isNullOrEmpty() || text == null) return super.setText(text, type)
        plainText = text
        val spannable = SpannableString(text)
        val source = text.toString()
        modes.forEach { mode ->
            mode.patterns.forEach { regex ->
                regex.findAll(source).forEach { match ->
                    val item = AutoLinkItem(
                        match.range.first, match.range.last + 1, match.value, match.value, mode
                    )
                    val color = if (mode is MODE_URL) urlModeColor else customModeColor
                    spannable.setSpan(LinkSpan(item, color), item.startPoint, item.endPoint, 0)
                }
            }
        }
        super.setText(spannable, BufferType.SPANNABLE)
    }

    private inner class LinkSpan(private val item: AutoLinkItem, private val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick?.invoke(item)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }
}
