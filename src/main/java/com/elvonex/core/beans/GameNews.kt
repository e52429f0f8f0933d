/*
 * Gson-bound news entry; the id and title are read from matching JSON keys.
 */
package com.elvonex.core.beans

import com.google.gson.annotations.SerializedName

data class GameNews(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String
)
