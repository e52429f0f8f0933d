/*
 * Builds tab label views. Each function inflates game_rank_tab_item, casts its root to TextView
 * and shows the name of the list entry at the given position.
 */
package com.tellerel.core.uis

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.UserCenter
import com.tellerel.core.R

object TabItems {
    fun getGameRankTabView(
        context: Context,
        position: Int,
        list: ArrayList<Sort>
    ): TextView {
        // With a null parent, layout params from the XML root are not applied until the caller
        // attaches the view.
        val textView = LayoutInflater.from(context)
            .inflate(R.layout.game_rank_tab_item, null) as TextView
        // position must be a valid index, or list[position] throws IndexOutOfBoundsException.
        val tab = list[position]
        textView.text = tab.name
        return textView
    }

    fun MeTabView(
        context: Context,
        position: Int,
        list: ArrayList<UserCenter.Lists>
    ): TextView {
        val textView = LayoutInflater.from(context)
            .inflate(R.layout.game_rank_tab_item, null) as TextView
        val tab = list[position]
        textView.text = tab.name
        return textView
    }
}
