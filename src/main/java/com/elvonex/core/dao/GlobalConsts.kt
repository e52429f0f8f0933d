/*
 * Holds the request addresses the app works with as string fields on one singleton, and performs
 * no requests itself. The const entries are bare "/?..." path-and-query strings, so callers join
 * them to a base address themselves. The plain val entries are built from Base.BASEURL or
 * Base.BASEURLV3 the first time the object is read. After that they keep whatever base values Base
 * held at that moment. Entries differ only in their ct and ac query values, and a few reuse the
 * same query under another base.
 */
package com.elvonex.core.dao

import com.elvonex.core.base.Base

/**
 * Because this is an object, all of its plain val fields are initialized together on first access.
 * A const field is copied into the code that reads it, so reading one does not start that
 * initialization.
 */
object GlobalConsts {

    /**
     * The const entries through USER_INFO are relative: joined to a base B, this one yields
     * B/?ct=app&ac=shoucang_add, and the joining code decides whether a slash doubles.
     */
    const val COLLECT = "/?ct=app&ac=shoucang_add"//游戏收藏
    const val GAME_COLLECT_CANCEL = "/?ct=app&ac=shoucang_del"//取消收藏
    const val MYCOLLECT = "/?ct=app&ac=mycollect"//我的收藏
    const val SIGN = "/?ct=app&ac=sign"//签到
    const val RE_SIGN = "/?ct=app&ac=bu_sign"//补签
    const val SIGN_DATA = "/?ct=app&ac=my_sign"//签到页数据
    const val TIEDMONEY = "/?ct=app&ac=mybind"//绑定的代金券
    const val POINTDETAIL = "/?ct=app&ac=point"//积分明细
    const val MY_GIFT = "/?ct=app&ac=mylb"//礼包列表
    const val GET_GIFT = "/?ct=app&ac=get_lb"//领取礼包
    const val TASK = "/?ct=app&ac=renwu"//任务中心
    const val RANK = "/?ct=app&ac=paihang"//排行榜
    const val GIFT = "/?ct=app&ac=lb"//领礼包
    const val SORT = "/?ct=app&ac=fenlei"//分类
    const val SERVER = "/?ct=app&ac=kf"//客服
    const val SEARCH = "/?ct=app&ac=search_info"//搜索
    const val SEARCH_HOT = "/?ct=app&ac=hot_so"//搜索热词
    /**
     * The same ac=small_search query appears again as SMALL_ACCOUNT_MANAGER, which already carries
     * BASEURLV3.
     */
    const val SMALL = "/?ct=app&ac=small_search"//小号
    /**
     * fenlei_game is also requested by GAME_CHOSEN (under BASEURLV3) and SORT_V3 (under BASEURL,
     * with no slash).
     */
    const val SORT_GAME = "/?ct=app&ac=fenlei_game"//分类列表
    const val MY_DEAL = "/?ct=app&ac=trade_my"//我的交易
    const val DEAL = "/?ct=app&ac=trade"//交易列表
    const val DEAL_DYNAMIC = "/?ct=app&ac=trade_trends"//交易动态
    const val DEAL_DELETE = "/?ct=app&ac=trade_my_del"//交易下架
    const val DEAL_PRODUCT_DETAIL = "/?ct=app&ac=trade_info"//交易商品详情
    const val DEAL_ORDER_SELECT = "/?ct=app&ac=trade_pay"//交易下单
    const val DEAL_SETTLE = "/?ct=app&ac=trade_buy"//交易结算
    const val SELECT_ADDRESS = "/?ct=app&ac=my_address"//获取地址
    const val ADD_ADDRESS = "/?ct=app&ac=address_add"//地址添加
    const val DELETE_ADDRESS = "/?ct=app&ac=address_del"//地址删除
    const val BILL = "/?ct=app&ac=myorder"//账单明细
    const val ADD_DEAL = "/?ct=app&ac=trade_add"//交易提交
    const val CHANGE_PASSWORD = "/?ct=app&ac=edit_passwd"//修改密码
    const val BIND_EMAIL = "/?ct=app&ac=bind_email"//绑定邮箱
    const val UNBIND_EMAIL = "/?ct=app&ac=remove_email"//解绑邮箱
    const val BIND_PHONE = "/?ct=app&ac=bind_phone"//绑定手机号
    const val UNBIND_PHONE = "/?ct=app&ac=remove_mobile"//解绑手机号
    const val BIND_EMAIL_CODE = "/?ct=app&ac=bind_email_code"//获取邮箱验证码
    const val BIND_PHONE_CODE = "/?ct=app&ac=bind_code"//获取手机验证码
    const val EMAIL_CODE = "/?ct=app&ac=email_code"//获取找回密码验证码
    const val RETRIEVE_PASSWORD = "/?ct=app&ac=re_passwd"//找回密码
    const val GAME_DETAIL = "/?ct=app&ac=game_info1"//游戏详情一
    /**
     * GAME_DETAIL_DEAL sends game_info3 while GAME_DETAIL_SERVER sends game_info2, so the constant
     * names do not follow the suffix order of the ac values.
     */
    const val GAME_DETAIL_DEAL = "/?ct=app&ac=game_info3"//游戏详情三
    const val GAME_DETAIL_SERVER = "/?ct=app&ac=game_info2"//游戏详情二
    /**
     * Unlike its neighbours, this path uses ct=app2021.
     */
    const val GAME_CONTENT = "/?ct=app2021&ac=gameinfo_content"//游戏内容
    /**
     * The query here matches GETCODEBYPHONELOGIN, which holds it already joined to BASEURLV3
     * without a slash.
     */
    const val GETREGCODE = "/?ct=app&ac=mobile_code"//获取手机验证码
    const val SAFETY = "/?ct=app&ac=anquan"//账号安全

    const val LOGIN = "/?ct=app&ac=login"//登录
    const val CHANGE_USER_INFO = "/?ct=app&ac=re_info"//修改个人资料
    const val USER_INFO = "/?ct=app&ac=account_info"//用户资料
    /**
     * From here on, most fields embed the base at initialization. SMALL_DEL and several later ones
     * use BASEURL rather than BASEURLV3, so both Base values need their final contents before
     * GlobalConsts is first read.
     */
    val SMALL_ACCOUNT_MANAGER = "${Base.BASEURLV3}/?ct=app&ac=small_search"//小号管理
    val SMALL_ACCOUNT_SELECT_MAIN = "${Base.BASEURLV3}/?ct=app&ac=small_login"//选择主号
    val USER_CENTER_INFO = "${Base.BASEURLV3}/?ct=app&ac=account"//用户中心信息
    /**
     * The only difference from USER_CENTER_INFO is ct=app2022 instead of ct=app.
     */
    val New_USER_CENTER_INFO = "${Base.BASEURLV3}/?ct=app2022&ac=account"//用户中心信息
    val SMALL_DEL = "${Base.BASEURL}/?ct=app&ac=small_del"//小号删除
    val WEAL_FUNCTION = "${Base.BASEURLV3}/?ct=app&ac=fuli"//福利
    val WEAL_HUODONG = "${Base.BASEURLV3}/?ct=app&ac=huodong"//福利-活动
    val APP_CONFIG = "${Base.BASEURLV3}/?ct=app&ac=config"//APP配置
    val HOMEV3 = "${Base.BASEURLV3}/?ct=app&ac=index"//首页数据接口
    val GAME_CHOSEN = "${Base.BASEURLV3}/?ct=app&ac=fenlei_game"//游戏精选
    val GAME_YUYUE = "${Base.BASEURLV3}/?ct=app&ac=yuyue"//游戏预约
    val GAME_YUYUE_ADD = "${Base.BASEURLV3}/?ct=app&ac=yuyue_add"//游戏预约
    /**
     * Through GIFTCENTER the query follows BASEURLV3 with no slash, giving BASEURLV3 +
     * "?ct=app&ac=phone_login". The result therefore depends on how BASEURLV3 ends.
     */
    val REGBYPHONE = "${Base.BASEURLV3}?ct=app&ac=phone_login"//手机号快速登录/注册
    val REGBYUSERNAME = "${Base.BASEURLV3}?ct=app&ac=username_reg"//用户名注册
    val GETCODEBYPHONELOGIN = "${Base.BASEURLV3}?ct=app&ac=mobile_code"//获取验证码快速登录/注册
    val POINTSMALL = "${Base.BASEURLV3}?ct=app&ac=mall"//积分商城
    val MYORDER = "${Base.BASEURLV3}?ct=app&ac=mall_order"//我的订单
    val MYCOUPON = "${Base.BASEURLV3}?ct=app&ac=mycoupon"//我的代金券
    val MYASSETS = "${Base.BASEURLV3}?ct=app&ac=myassets"//摇钱树
    val GETMEMBERID = "${Base.BASEURLV3}?ct=app&ac=get_member"//获取首页弹窗
    val MYDISCUSS = "${Base.BASEURLV3}?ct=app&ac=mypinglun"//我的评论
    val MYDISCUSSDELETE = "${Base.BASEURLV3}?ct=app&ac=mypinglun_del"//我的评论删除
    val MYGIFT = "${Base.BASEURLV3}?ct=app&ac=mylb"//我的礼包
    val MYGIFTDELETE = "${Base.BASEURLV3}?ct=app&ac=mylb_del"//我的礼包删除
    val ISHASNEWMESSAGE = "${Base.BASEURLV3}?ct=app&ac=new_message"//是否有新消息
    val NOTICE = "${Base.BASEURLV3}?ct=app&ac=message"//消息通知
    val NOTICEREAD = "${Base.BASEURLV3}?ct=app&ac=message_read"//消息通知设为已读
    val NOTICEDELETE = "${Base.BASEURLV3}?ct=app&ac=message_del"//消息通知删除
    val GIFTCENTER = "${Base.BASEURLV3}?ct=app&ac=lb"//礼包中心

    val VIDEO_RECOMMEND = "${Base.BASEURLV3}/?ct=app&ac=video"//视频推荐
    val VIDEO_ZAN = "${Base.BASEURLV3}/?ct=app&ac=video_zan"//视频点赞
    val VIDEO_GUANZHU = "${Base.BASEURLV3}/?ct=app&ac=video_guanzhu"//视频关注
    val VIDEO_DISCUSS = "${Base.BASEURLV3}/?ct=app&ac=video_pinglun"//视频评论列表
    val VIDEO_DISCUSS_ZAN = "${Base.BASEURLV3}/?ct=app&ac=video_pinglun_zan"//视频评论点赞
    val VIDEO_DISCUSS_ADD = "${Base.BASEURLV3}/?ct=app&ac=video_pinglun_add"//视频评论添加
    /**
     * REGISTER_PACT and PRIVACY_PACT are the same agreement request and differ only in id=1 versus
     * id=2.
     */
    val REGISTER_PACT = Base.BASEURL + "/?ct=zhanwu&ac=agreement&id=1" //用户协议
    val PRIVACY_PACT = Base.BASEURL + "/?ct=zhanwu&ac=agreement&id=2" //隐私政策

    /**
     * Here the base is BASEURL and no slash is inserted, unlike GAME_CHOSEN, which asks for the
     * same ac under BASEURLV3 with "/?".
     */
    val SORT_V3 = "${Base.BASEURL}?ct=app&ac=fenlei_game"//游戏列表
    val GAME_GIFT = "${Base.BASEURLV3}?ct=app&ac=game_lb"//游戏中心的礼包
    val GAME_DISCUSS = "${Base.BASEURLV3}?ct=app&ac=game_pinglun"//游戏评论

    val SHARE = "${Base.BASEURLV3}?ct=app&ac=invite"//推荐页

    val PRODUCTDETAIL = "${Base.BASEURL}/?ct=app&ac=mall_info"//商品详情
    val CHANGE_ADDRESS = "${Base.BASEURL}/?ct=app&ac=address_edit"//修改地址


    /**
     * Plain + concatenation gives the same string as the template form used above.
     */
    val SIGN_RULE = Base.BASEURLV3 + "/?ct=app&ac=sign_content"   //签到规则



    val COUPONS = Base.BASEURLV3 + "/?ct=app&ac=coupons"//查询可购买优惠券
    val GETCOUPONS = Base.BASEURLV3 + "/?ct=app&ac=get_coupons"//领取优惠券


    //web内部接口
    val NEWS_XQ = Base.BASEURL + "/?ct=aznews&ac=info&az=1&id="


    /**
     * This request carries only a ct value and no ac.
     */
    val LOGIN_BY_QQ_WX = Base.BASEURL + "/?ct=azwxlogin"


    val ABOUT_INFO = Base.BASEURL + "/?ct=app&ac=contact"


    val UPDATE_APP = Base.BASEURL + "/?ct=app&ac=isupdate"


    val LAUNCH = Base.BASEURL + "/?ct=app&ac=welcome"


    /**
     * Although declared as val, this one holds only a relative path with no base, so callers must
     * join it just like the const entries.
     */
    val GAME_DETAIL_TOP = "/?ct=app&ac=game_info"//游戏详情

    val URL_ORDER_COMMIT = Base.BASEURL + "/?ct=app&ac=mall_buy"//积分商品结算


    /**
     * Both this and SET_PASSWORD append "?..." straight onto BASEURL with no slash.
     */
    val ONE_KEY_LOGIN = Base.BASEURL + "?ct=app&ac=mobile_login"//顶象一键登录

    val SET_PASSWORD = Base.BASEURL + "?ct=app&ac=setpasswd"//设置密码（手机号）


    /**
     * CheckREG follows the no-slash pattern too, but on BASEURLV3.
     */
    val CheckREG = Base.BASEURLV3 + "?ct=app&ac=is_reg"//判断密码是否设置

    val IMAGE_UPLOAD = Base.BASEURL + "/?ct=app&ac=upload"//图片上传

    /**
     * Same ac=upload as IMAGE_UPLOAD; only the ct value changes to app2021.
     */
    val IMAGE_UPLOAD_2021 = Base.BASEURL + "/?ct=app2021&ac=upload"//图片上传


    val LANGUAGE = Base.BASEURLV3 + "/?ct=app&ac=country_num"//国际化手机号

    val GAMEINFOTOP = Base.BASEURL + "/?ct=app2021&ac=gameinfo_top"//游戏头部

    /**
     * The comment-related fields through DELL_PINGLUN all sit under ct=app2021 on BASEURL.
     */
    val PINGLUN = Base.BASEURL + "/?ct=app2021&ac=gameinfo_pinglun"//游戏评论

    val PINGLUN_LIST = Base.BASEURL + "/?ct=app2021&ac=gameinfo_pllist"//评论列表

    val PINGLUN_CHILD_LIST = Base.BASEURL + "/?ct=app2021&ac=gameinfo_pllistson"//评论列表子项

    val PINGLUN_ZAN = Base.BASEURL + "/?ct=app2021&ac=pinglun_zan"//评论点赞

    val DELL_PINGLUN = Base.BASEURL + "/?ct=app2021&ac=dell_pinglun"//删除评论列表子项


    val TRADE_CONFIG = Base.BASEURL + "/?ct=app&ac=trade_config"   //sdk游戏交易配置


    /**
     * Only ct=vip is set here, while the vip fields below add their own ac values under the same
     * ct.
     */
    val vip = "${Base.BASEURLV3}/?ct=vip" //vip专区

    val quanyi = "${Base.BASEURLV3}/?ct=vip&ac=quanyi"//vip权益


    val vipCentre = "${Base.BASEURLV3}/?ct=vip&ac=fuli"//vip福利专区

    val vipCentreBottom = "${Base.BASEURLV3}/?ct=vip&ac=fuli_info"//vip福利滑动内容


    val vipHeaderItem = "${Base.BASEURLV3}/?ct=vip&ac=fuli_get"//vip福利领取


    val APP_CONFIG_New = "${Base.BASEURLV3}/?ct=app2022&ac=index_config"//首页配置（新）

    /**
     * This carries ct=app2022 with no ac, whereas APP_CONFIG_New adds ac=index_config under the
     * same ct.
     */
    val HOMEV3_NEW = "${Base.BASEURLV3}/?ct=app2022"//首页新接口


    val QUANZI_QUN = "${Base.BASEURLV3}/?ct=dongtai&ac=qun"//游戏圈子页面

    /**
     * Only ct=dongtai is set; the dynamic fields below extend it with ac values such as add, zan
     * and info.
     */
    val DYNAMIC = "${Base.BASEURLV3}/?ct=dongtai"//动态页面

    val DYNAMIC_Game = "${Base.BASEURLV3}/?ct=dongtai&ac=games"//游戏动态页面


    val SenddongTai = "${Base.BASEURLV3}/?ct=dongtai&ac=add"//“+”发动态全局（新）


    val Dynamic_zan = "${Base.BASEURLV3}/?ct=dongtai&ac=zan"//动态点赞


    val Dynamic_PingLun = "${Base.BASEURLV3}/?ct=dongtai&ac=pinglun"//动态评论列表


    val Dynamic_ZiPingLun = "${Base.BASEURLV3}/?ct=dongtai&ac=zipinglun"//动态子评论列表


    val Dynamic_PingLunAdd = "${Base.BASEURLV3}/?ct=dongtai&ac=pinglun_add"//动态评论添加

    val DynamicInfo = "${Base.BASEURLV3}/?ct=dongtai&ac=info"//动态详情


    val LiveConfig = "${Base.BASEURLV3}/?ct=zhibo&ac=config"//直播配置


    val LiveLogin = "${Base.BASEURLV3}/?ct=zhibo&ac=login"//直播登录


    /**
     * LiveList sends ct=zhibo alone, and the other live fields add an ac value to that ct.
     */
    val LiveList = "${Base.BASEURLV3}/?ct=zhibo"//直播列表


    val LiveInfo = "${Base.BASEURLV3}/?ct=zhibo&ac=info"//直播详情


    /**
     * ct=gift is used alone here, and LiveGiftSend adds ac=give under the same ct.
     */
    val LiveGift = "${Base.BASEURLV3}/?ct=gift"//直播弹窗内礼物列表


    val LiveGiftSend = "${Base.BASEURLV3}/?ct=gift&ac=give"//直播礼物赠送


    /**
     * Both ct and ac are zuan here, and LIVEwallet shares this ct with ac=wallet.
     */
    val LiveYuE = "${Base.BASEURLV3}/?ct=zuan&ac=zuan"//账户余额领取


    val LIVEPAIHANG = "${Base.BASEURLV3}/?ct=zhibo&ac=paihang"//直播排行榜


    val PAIHANGCONFIG = "${Base.BASEURLV3}/?ct=zhibo&ac=paihang_config"//直播排行榜配置


    val LIVEGUANZHU = "${Base.BASEURLV3}/?ct=zhibo&ac=shoucang"//直播收藏


    val LIVESHOUCANGLIST = "${Base.BASEURLV3}/?ct=zhibo&ac=myshoucang"//直播收藏列表


    val LIVEwallet = "${Base.BASEURLV3}/?ct=zuan&ac=wallet"//直播钱包

}
