/*
 * Adapts a list of PhoneCodeBean for a widget with a dropdown. Each open-list row shows the name
 * in tv_left and the code in tv_right. The closed view shows only the code, centred in tv_left.
 * Both methods reuse convertView and keep a ViewHolder in its tag, so the layout passed in must
 * contain both text views.
 */
package com.tellerel.core.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.elvonex.core.beans.PhoneCodeBean
import com.tellerel.core.R
import com.tellerel.core.utils.dip

class PhoneCodeAdapter(context: Activity, val layout: Int, val beans:ArrayList<PhoneCodeBean>) : ArrayAdapter<PhoneCodeBean>(context, layout, beans){


    /**
     * Holds the two text views looked up once per inflated row, so recycled rows skip
     * findViewById.
     */
    inner class ViewHolder(val textView: TextView, val textView2: TextView){}

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, null)
            val textView = convertView.findViewById<View>(R.id.tv_left) as TextView
            val textView2 = convertView.findViewById<View>(R.id.tv_right) as TextView
            holder = ViewHolder(textView,textView2)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // A null item leaves the row with whatever text the recycled view last showed.
        val item = getItem(position)
        if (item!=null){
            //文本框的宽高
            holder.textView.height = context.dip(40)
            holder.textView2.height = context.dip(40)
            //文本框要显示的文字
            holder.textView.text = item.name
            holder.textView2.text = item.code
        }
        return convertView!!//返回填充好的布局
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, null)
            val textView = convertView.findViewById<View>(R.id.tv_left) as TextView
            val textView2 = convertView.findViewById<View>(R.id.tv_right) as TextView
            holder = ViewHolder(textView,textView2)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
            //文本框要显示的文字
            holder.textView.text = beans[position].code
            holder.textView.textAlignment  = View.TEXT_ALIGNMENT_CENTER
        return convertView!!//返回填充好的布局
    }
}
