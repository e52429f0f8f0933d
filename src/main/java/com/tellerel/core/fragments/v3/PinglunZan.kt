package com.tellerel.core.fragments.v3

import android.graphics.Color
import android.widget.TextView
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.requests.VideoRequest
import com.tellerel.core.R

/**
 * Likes the game comment [item], or takes the like back (the server toggles it); [tv]'s thumb then
 * shows the new state, as the row draws it.
 */
fun pinglunZan(tv: TextView, item: Pinglun) = VideoRequest.gameDiscussZan(item.id) {
    // Flipped only once the request calls back; "1" means liked, and any other value becomes "1".
    item.is_zan = if (item.is_zan == "1") "0" else "1"
    val zan = tv.resources.getDrawable(R.drawable.ic_zan)
    // Liked shows the thumb in colorPrimaryDark, otherwise in black.
    zan.setTint(if (item.is_zan == "1") tv.resources.getColor(R.color.colorPrimaryDark) else Color.BLACK)
    tv.setCompoundDrawablesWithIntrinsicBounds(zan, null, null, null)
}
