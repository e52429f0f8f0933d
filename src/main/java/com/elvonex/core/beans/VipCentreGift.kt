package com.elvonex.core.beans

/**
 * VIP decoration (frame, medal, name colours); is_peidai is 1 while worn.
 */
data class VipCentreGift(
    val id: String = "",
    val name: String = "",
    val title: String = "",
    val pet_name: String = "",
    val color: List<String>? = null,
    val frame_img: String = "",
    val medal_img: String = "",
    private var is_peidai: Int = 0
) {
    /**
     * The flag is private, so it is read and written only through these two functions. A value of
     * 1 means worn.
     */
    fun is_peidai() = is_peidai

    /**
     * Changes the worn flag in place. Pass 1 to mark the decoration worn.
     */
    fun set_peidai(is_peidai: Int) {
        this.is_peidai = is_peidai
    }
}
