package com.tellerel.core.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.core.beans.News
import com.elvonex.core.requests.HomeRequest

class HomeFindViewModel : ViewModel() {


    val beans by lazy {
        MutableLiveData<ArrayList<News>>()
    }

    var p = 1

    var max = 1

    /**
     * Each callback replaces beans with the returned page rather than appending, so observers
     * always see one page at a time; p becomes the page after the one answered.
     */
    fun getData(type: Int) {
        HomeRequest.findNews(p, type) { news, page, maxPage ->
            p = page + 1
            max = maxPage
            beans.value = news
        }
    }

    /**
     * Always requests page 1; p then becomes 2, as after a first getData.
     */
    fun refresh(type: Int) {
        HomeRequest.findNews(1, type) { news, page, maxPage ->
            p = page + 1
            max = maxPage
            beans.value = news
        }
    }

}
