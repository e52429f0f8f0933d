package com.tellerel.core.fragments.v3

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.core.beans.Fenlei
import com.elvonex.core.beans.Game1
import com.elvonex.core.beans.GongNeng
import com.elvonex.core.beans.Guanfangtuijian
import com.elvonex.core.beans.HomeV3MultiItem
import com.elvonex.core.beans.Nav
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.activities.OtherSortActivity
import com.tellerel.core.utils.NavClick
import com.tellerel.core.utils.navClickByLogin
import com.tellerel.core.utils.startActivity
import com.tellerel.core.utils.startGameDetailActivity
import com.zhpan.bannerview.BannerViewPager

/**
 * A tap on a home banner page opens its slide: its link in the browser, or else the game of its id.
 */
class BannerPageClick(private val adapter: BaseQuickAdapter<*, *>, private val item: HomeV3MultiItem) :
    BannerViewPager.OnPageClickListener {
    override fun onPageClick(clickedView: View, position: Int) {
        // position is the page's index in item.slide.
        val slide = item.slide[position]
        // An empty url opens the game by the slide's id; any other url is opened as a Nav with the
        // slide's title and image.
        if (slide.url.isEmpty()) startGameDetailActivity(adapter.context, slide.id)
        else adapter.context.NavClick(Nav(slide.title, slide.image, slide.url))
    }
}

/**
 * The function row's three fixed entries, opened as the Nav of that type would be.
 */
open class FunctionClick(private val type: Int) : View.OnClickListener {
    /**
     * Only the type is set; the Nav's other fields keep their defaults.
     */
    override fun onClick(v: View) = v.context.NavClick(Nav(type = type))
}

/**
 * The three entries open Nav types 310, 301 and 314 in that order.
 */
class FunctionClick1(adapter: BaseQuickAdapter<*, *>) : FunctionClick(310)
class FunctionClick2(adapter: BaseQuickAdapter<*, *>) : FunctionClick(301)
class FunctionClick3(adapter: BaseQuickAdapter<*, *>) : FunctionClick(314)

/**
 * A tap on a game card, its detail button, its picture or a game of a section opens that game.
 */
open class GameClick(private val gid: String) : View.OnClickListener {
    override fun onClick(v: View) = startGameDetailActivity(v.context, gid)
}

/**
 * The four clicks of the recommended card all open the same game, item.tuijianOther.id.
 */
class RecomItemClick1(adapter: BaseQuickAdapter<*, *>, item: HomeV3MultiItem) : GameClick(item.tuijianOther.id)
class DetailClick(adapter: BaseQuickAdapter<*, *>, item: HomeV3MultiItem) : GameClick(item.tuijianOther.id)
class CardClick(adapter: BaseQuickAdapter<*, *>, item: HomeV3MultiItem) : GameClick(item.tuijianOther.id)
class TopBgClick(adapter: BaseQuickAdapter<*, *>, item: HomeV3MultiItem) : GameClick(item.tuijianOther.id)
class TuijianItemClick(adapter: BaseQuickAdapter<*, *>, item: Game1) : GameClick(item.id)
class GuanfangItemClick(adapter: BaseQuickAdapter<*, *>, item: Guanfangtuijian) : GameClick(item.id)

/**
 * A tap on a hot category opens the list of its games.
 */
class SortClick(private val adapter: BaseQuickAdapter<*, *>, private val item: Fenlei) : View.OnClickListener {
    /**
     * The category name goes in as the TITLE extra and its id as the KEY extra.
     */
    override fun onClick(v: View) =
        adapter.context.startActivity(OtherSortActivity::class.java, GlobalKeys.TITLE to item.name, GlobalKeys.KEY to item.id)
}

/**
 * A tap on a function entry opens it as the Nav it describes, asking to log in first when it says so.
 */
class GongNengClick(private val adapter: BaseQuickAdapter<*, *>, private val item: GongNeng) : View.OnClickListener {
    /**
     * item.login is passed on so navClickByLogin can ask for a login before opening.
     */
    override fun onClick(v: View) =
        adapter.context.navClickByLogin(Nav(item.name, item.icon, item.url, item.type, item.login))
}

/**
 * The home sections' inner lists lie inside the outer list, so they show every row and never scroll.
 */
open class GameListLayoutManager(adapter: BaseQuickAdapter<*, *>, context: Context) : LinearLayoutManager(context) {
    /**
     * Vertical scrolling is off, so the outer list takes the drag gestures.
     */
    override fun canScrollVertically() = false
}

class GuanfangLayoutManager(adapter: BaseQuickAdapter<*, *>, context: Context) : GameListLayoutManager(adapter, context)
class HomeChosenLayoutManager(adapter: BaseQuickAdapter<*, *>, context: Context) : GameListLayoutManager(adapter, context)

/**
 * The same as GameListLayoutManager, laid out as a grid of spanCount columns.
 */
class TuijianLayoutManager(adapter: BaseQuickAdapter<*, *>, context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun canScrollVertically() = false
}
