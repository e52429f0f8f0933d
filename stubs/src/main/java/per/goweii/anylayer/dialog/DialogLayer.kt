/*
 * Working replacement for goweii AnyLayer's DialogLayer, which no registry here serves: shows the
 * content view in a real Dialog, full width at the set gravity, over a dimmed or clear background;
 * a fling in the swipe direction, a tap outside or a tap on the dismiss view closes it. Only the
 * members the app calls, chained as it calls them.
 */
package per.goweii.anylayer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import kotlin.math.abs

class DialogLayer(private val context: Context) {
    /**
     * Opens a separate Dialog window, where AnyLayer adds its layer to the activity's own decor
     * view.
     */
    private val dialog = Dialog(context)
    private var contentView: View? = null
    private var gravity = android.view.Gravity.CENTER
    private var dim = false
    private var swipeDirection = 0
    private val dismissIds = arrayListOf<Int>()

    fun contentView(view: View) = apply { contentView = view }

    fun backgroundDimDefault() = apply { dim = true }

    fun gravity(gravity: Int) = apply { this.gravity = gravity }

    /** Directions as flags: 1 left, 2 top, 4 right, 8 bottom. */
    fun swipeDismiss(direction: Int) = apply { swipeDirection = direction }

    fun onClickToDismiss(vararg viewIds: Int) = apply { dismissIds.addAll(viewIds.toList()) }

    fun show() {
        val content = contentView ?: return
        (content.parent as? ViewGroup)?.removeView(content)
        // Closes at once on a fling, where AnyLayer's swipe moves the content with the finger.
        val container = SwipeFrame(context, swipeDirection) { dismiss() }
        container.addView(
            content,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        dismissIds.forEach { id -> content.findViewById<View>(id)?.setOnClickListener { dismiss() } }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(container)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(gravity)
            if (dim) {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.6f)
            } else {
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    /** Watches the touches passing to the content and reports a fling in the swipe direction. */
    private class SwipeFrame(context: Context, direction: Int, onSwipe: () -> Unit) : FrameLayout(context) {
        private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                val horizontal = abs(velocityX) > abs(velocityY)
                val flag = when {
                    horizontal && velocityX < 0 -> 1
                    !horizontal && velocityY < 0 -> 2
                    horizontal -> 4
                    else -> 8
                }
                if (direction and flag != 0) onSwipe()
                return false
            }
        })

        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            detector.onTouchEvent(ev)
            return super.dispatchTouchEvent(ev)
        }
    }
}
