package com.tellerel.core.adapters

import com.tellerel.core.R

/**
 * The screenshots row of a game's detail; its video, when there is one, is the list's header.
 */
class GameDetailBannerAdapter1(list: ArrayList<String>) :
    GameDetailBannerAdapter(R.layout.game_detail_banner_item, list, null)
