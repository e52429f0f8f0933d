/*
 * Feeds a list of IndexTop items into an ArrayAdapter and shows each item's name in the
 * android.R.id.text1 TextView of the given layout, centered in both the closed view and the
 * drop-down rows. Both view methods reuse a recycled row through the ViewHolder stored in its tag,
 * and only inflate and tag a new row when none is passed in.
 */
package info.dornezo.appshare.adapters

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.elvonex.core.beans.IndexTop
import com.tellerel.core.utils.dip

class LanguageAdapter(
    context: Activity,
    val layout: Int,
    val beans:List<IndexTop>):ArrayAdapter<IndexTop>(context,layout,beans){

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder:ViewHolder
        if(view == null){
            view = LayoutInflater.from(context).inflate(layout,null)
            val textView = view.findViewById<TextView>(android.R.id.text1)
            holder = ViewHolder(textView)
            view.tag = holder
        }else{
            // A recycled row is assumed to come from this adapter, so its tag is cast straight to
            // ViewHolder.
            holder = view.tag as ViewHolder
        }
        // Reads beans directly by position, whereas the drop-down path goes through getItem and
        // skips a null item.
        holder.textView.text = beans[position].name
        holder.textView.textAlignment = LinearLayout.TEXT_ALIGNMENT_CENTER
        return view
    }


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View{
        var view = convertView
        val holder:ViewHolder
        if(view == null){
            view = LayoutInflater.from(context).inflate(layout,null)
            val textView = view.findViewById<TextView>(android.R.id.text1)
            holder = ViewHolder(textView)
            view.tag = holder
        }else{
            holder = view.tag as ViewHolder
        }
        val bean = getItem(position)
        if(bean!=null){
            // Each drop-down row gets a fixed 40dp height, which dip turns into pixels for the
            // context.
            holder.textView.height = context.dip(40)
            holder.textView.text = bean.name
            holder.textView.gravity = Gravity.CENTER
        }
        return view
    }

    inner class ViewHolder(val textView: TextView)
}
