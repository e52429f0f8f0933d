/*
 * Shows a list of picture URLs as image cells whose size depends only on how many pictures the
 * list holds, so all cells of one adapter share one size. Each bind resizes the ImageView, shows
 * it and loads the URL through loadImage1.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.setHeight
import com.elvonex.atools.util.setWidth
import com.tellerel.core.R
import com.tellerel.core.utils.ViewUtils
import com.tellerel.core.utils.loadImage1
import com.tellerel.core.utils.setVisibility

class Dynamic1Adapter(
    layout: Int,
    var bean: ArrayList<String>?,
    var video: String?,
    var autoPlay: Boolean = false
) : BaseQuickAdapter<String, BaseViewHolder>(layout, bean) {

    override fun convert(helper: BaseViewHolder, item: String) {

        helper.getView<ImageView>(R.id.image).apply {


            // bean is read at bind time, so replacing or resizing it changes the size of cells
            // bound later. A null or empty bean, or one with three or more entries, takes the
            // smallest size, getDp(95) wide by getDp(78) high.
            if (bean?.size == 1) {
                setHeight(ViewUtils.getDp(151))
                setWidth(ViewUtils.getDp(306))
            } else if (bean?.size == 2) {
                setWidth(ViewUtils.getDp(148))
                setHeight(ViewUtils.getDp(95))
            } else {
                setWidth(ViewUtils.getDp(95))
                setHeight(ViewUtils.getDp(78))
            }


            setVisibility(true)

            if (!item.contains(" "))
                loadImage1(item)
        }

    }
}
