/*
 * Declares the account, collection, address, points and search endpoints as Retrofit calls. Each
 * method only describes a request, and nothing is sent until the returned Call is enqueued or
 * executed, as UserImpl does. Arguments marked @Query go into the URL, and @Field arguments go
 * into a form-encoded body. Every entry of a @QueryMap map is added as its own query parameter.
 * Replies are parsed into Code or Codes, and the type argument names the bean.
 */
package com.elvonex.core.dao

import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Collection
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.beans.Small
import com.elvonex.core.beans.Text
import com.elvonex.core.beans.TiedMoney
import com.elvonex.core.beans.UserInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit 接口（HttpQuery()），路径见 GlobalConsts；common 为每个请求都带的 uid、t、sign、
 * member_id、language（UserImpl 填写）
 */
interface RetrofitDao {

    @FormUrlEncoded
    @POST(GlobalConsts.LOGIN)
    fun login(@Query("user_name") userName: String, @Field("passwd") password: String, @QueryMap common: Map<String, String>): Call<Code<String>>

    @GET(GlobalConsts.GETREGCODE)
    fun getRegCode(@Query("phone") phone: String, @QueryMap common: Map<String, String>): Call<Code<String>>

    @GET(GlobalConsts.EMAIL_CODE)
    fun emailCode(@Query("email") account: String, @QueryMap common: Map<String, String>): Call<Code<String>>

    /**
     * This method mixes both styles: account and code go in the URL, and the new password goes in
     * the form body.
     */
    @FormUrlEncoded
    @POST(GlobalConsts.RETRIEVE_PASSWORD)
    fun retrievePassword(
        @Query("email") account: String, @Query("code") code: String, @Field("passwd") password: String,
        @QueryMap common: Map<String, String>
    ): Call<Code<String>>

    @GET(GlobalConsts.USER_INFO)
    fun userInfo(@QueryMap common: Map<String, String>): Call<Code<UserInfo>>

    /**
     * Both maps are added to the same query string. A key in info that also appears in common
     * (uid, t, sign, member_id, language) would therefore be sent twice.
     */
    @GET(GlobalConsts.CHANGE_USER_INFO)
    fun changeUserInfo(@QueryMap info: Map<String, String>, @QueryMap common: Map<String, String>): Call<Code<UserInfo>>

    @GET(GlobalConsts.BIND_PHONE_CODE)
    fun bindPhoneCode(@Query("phone") phone: String, @QueryMap common: Map<String, String>): Call<Code<String>>

    @GET(GlobalConsts.BIND_PHONE)
    fun bindPhone(@Query("phone") phone: String, @Query("code") code: String, @QueryMap common: Map<String, String>): Call<Code<String>>

    @GET(GlobalConsts.UNBIND_PHONE)
    fun unBindPhone(@Query("code") code: String, @QueryMap common: Map<String, String>): Call<Code<String>>

    @GET(GlobalConsts.BIND_EMAIL_CODE)
    fun bindEmailCode(@Query("email") email: String, @QueryMap common: Map<String, String>): Call<Code<String>>

    @GET(GlobalConsts.BIND_EMAIL)
    fun bindEmail(@Query("email") email: String, @Query("code") code: String, @QueryMap common: Map<String, String>): Call<Code<String>>

    @GET(GlobalConsts.UNBIND_EMAIL)
    fun unBindEmail(@Query("code") code: String, @QueryMap common: Map<String, String>): Call<Code<String>>

    /**
     * The old and new passwords both go in the body, while uid, t, sign, member_id and language
     * come from the common map in the URL.
     */
    @FormUrlEncoded
    @POST(GlobalConsts.CHANGE_PASSWORD)
    fun changePassword(
        @Field("passwd") password: String, @Field("new_passwd") newPassword: String,
        @QueryMap common: Map<String, String>
    ): Call<Code<String>>

    @GET(GlobalConsts.COLLECT)
    fun collect(@Query("gid") gid: String, @QueryMap common: Map<String, String>): Call<Code<String>>

    @GET(GlobalConsts.GAME_COLLECT_CANCEL)
    fun collectCancel(@Query("gid") gid: String, @QueryMap common: Map<String, String>): Call<Code<String>>

    @GET(GlobalConsts.MYCOLLECT)
    fun myCollect(@Query("p") p: Int, @QueryMap common: Map<String, String>): Call<Codes<Collection>>

    @GET(GlobalConsts.SELECT_ADDRESS)
    fun selectAddress(@QueryMap common: Map<String, String>): Call<Codes<Address>>

    /**
     * isDefault is sent as an Int; UserImpl.addAddress maps true to 1 and false to 0. The reply is
     * parsed as Code<UserInfo>, unlike selectAddress and deleteAddress, which parse
     * Codes<Address>.
     */
    @GET(GlobalConsts.ADD_ADDRESS)
    fun addAddress(
        @Query("name") name: String, @Query("phone") phone: String, @Query("address") address: String,
        @Query("is_default") isDefault: Int, @QueryMap common: Map<String, String>
    ): Call<Code<UserInfo>>

    @GET(GlobalConsts.DELETE_ADDRESS)
    fun deleteAddress(@Query("id") id: String, @QueryMap common: Map<String, String>): Call<Codes<Address>>

    @GET(GlobalConsts.BILL)
    fun bill(@Query("p") p: Int, @QueryMap common: Map<String, String>): Call<Codes<PointDetail>>

    @GET(GlobalConsts.SMALL)
    fun small(@QueryMap common: Map<String, String>): Call<Codes<Small>>

    @GET(GlobalConsts.TIEDMONEY)
    fun tiedMoney(@QueryMap common: Map<String, String>): Call<Codes<TiedMoney>>

    @GET(GlobalConsts.SEARCH)
    fun search(@Query("keyword") keyword: String, @QueryMap common: Map<String, String>): Call<Codes<Game>>

    @GET(GlobalConsts.SEARCH_HOT)
    fun hot(@QueryMap common: Map<String, String>): Call<Codes<Text>>
}
