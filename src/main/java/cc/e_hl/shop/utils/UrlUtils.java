/*
 * Builds every server address the app needs as plain string concatenation, with no state beyond
 * the final constants and no call order to respect. Most methods append a route to ROOT, a PHP
 * entry point that picks its handler from the r query parameter. Page methods append an HTML file
 * name to WAP. A few methods take arguments and splice them into a path segment or a query string.
 * The rest return fixed literals on other paths or hosts, including two addresses on the WeChat
 * open API.
 */
package cc.e_hl.shop.utils;

/**
 * Has only static methods and constants, so callers use it without creating an instance; each call
 * returns a new String.
 */
public class UrlUtils
{
	public static final String QR_CODE = "http://192.168.18.103";
	// 上线地址
	public static final String New_ROOT = "http://www.shop.example/HL_phone/phone.php?r=";

	/**
	 * Ends at "r=", so each route becomes the value of the r query parameter; for example,
	 * getLoginUrl yields ROOT + "login/index". Routes are appended unescaped, slashes included,
	 * and none of the methods adds an "&" or further parameters.
	 */
	private static final String ROOT = "https://www.shop.example/phone/phone.php?r=";

	/**
	 * Base for static template pages. File names, including those under member/, are appended with
	 * no separator because the base already ends in a slash.
	 */
	private static final String WAP = "http://shop.example/wap/templates/";

	// 首页
	public static String getWapHome()
	{
		// Returns a whole page address, with no query string.
		return WAP + "index.html";
	}

	// 新品
	public static String getNewProducts()
	{
		return WAP + "new_products.html";
	}

	// 心愿单
	public static String getCar()
	{
		return WAP + "cart.html";
	}

	// 我的模板
	public static String getMy()
	{
		return WAP + "my.html";
	}

	// 订单列表
	public static String getOrderListUrl()
	{
		// Like every ROOT method with no parameters, this returns the same constant text on every
		// call; any request data must be added by the caller.
		return ROOT + "order/order_list";
	}

	// 禧你
	public static String getUploadStoreUrl()
	{
		return ROOT + "store_info_edit/upload_store";
	}

	// 预约
	public static String getGoodsSecCatUrl()
	{
		return ROOT + "goods/getSecCat";
	}

	public static String firstStart()
	{
		return ROOT + "index/system_info";
	}

	// 秒杀
	public static String temporarySecKill()
	{
		return ROOT + "app/secKill";
	}

	// android版本更新
	public static String getUpDate()
	{
		return ROOT + "app/android_u";
	}

	// android首页推荐
	public static String getHomeDialog()
	{
		return ROOT + "index/noticeActivity";
	}

	// 获取默认地址
	public static String getUserDefaultUrl()
	{
		return ROOT + "user/get_default";
	}

	// 设置默认银行卡
	public static String getSetDefaultCardUrl(String cardId)
	{
		// The card id follows a slash as the last path segment. A null id becomes the text "null"
		// through string concatenation, for example ".../user/set_default_card/null".
		return ROOT + "user/set_default_card/" + cardId;
	}

	// 商户进驻
	public static String getStoreInfoUrl()
	{
		return ROOT + "store_info_edit/get_info_msg";
	}

	// 用户权限
	public static String getUserCheckPowerUrl()
	{
		return ROOT + "user/checkPower";
	}

	// 首页中活动
	public static String getNticeActivityUrl()
	{
		return ROOT + "index/nticeActivity";
	}

	// 获取商品信息
	public static String getGoodsUrl()
	{
		return ROOT + "goods/getGoods";
	}

	// 获取登录验证码
	public static String getLoginCodeUrl()
	{
		return ROOT + "login/get_code";
	}

	public static String getFyGoodsUrl()
	{
		return ROOT + "goods/fyGoods";
	}

	// 搜索用户
	public static String getSearchUserUrl()
	{
		// Ends with a slash, so anything appended to the result becomes a new path segment after
		// search_user.
		return ROOT + "user/search_user/";
	}

	// 自动登陆
	public static String getLoginAutoUrl()
	{
		return ROOT + "login/auto_login";
	}

	// 入住key
	public static String getLoginApplyUrl()
	{
		return ROOT + "login/apply";
	}

	// 禧你模板
	public static String getStoreStoreUrl()
	{
		return ROOT + "store/get_class";
	}

	// 积分商城
	public static String getCreditsGoodsUrl()
	{
		return ROOT + "goods/credits_goods";
	}

	// 商户禧你
	public static String getUploadingUrl()
	{
		return ROOT + "store/app_upload";

	}

	// 获取好友
	public static String getUserFriendUrl()
	{
		return ROOT + "user/get_friend";

	}

	// send 找款
	public static String getFindGoodsUrl()
	{
		return ROOT + "delivery/send_find_goods";

	}

	// send视频
	public static String getSendVideoUrl()
	{
		return ROOT + "delivery/send_video";
	}

	// 引导单
	public static String getUserControlOrderUrl()
	{
		return ROOT + "user/get_control_order";
	}

	// send图文
	public static String getSendImageTextUrl()
	{
		return ROOT + "delivery/send_image_text";
	}

	// 微信登陆
	public static String getAppWxLoginUrl()
	{
		return ROOT + "app/app_wx_login";
	}

	// 新用户信息
	public static String getNewUserInfoUrl()
	{
		return ROOT + "user/new_user_info";
	}

	// 获取退货列表
	public static String getRefundBackOrderListUrl()
	{
		return ROOT + "refund/back_order_list";
	}

	// 获取秒杀列表
	public static String getSeckillShops()
	{
		// Returns exactly the same string as getActivityIndexUrl, so changing one route does not
		// change the other.
		return ROOT + "activity/get_index";
	}

	// 获取拼团进行中列表
	public static String getGroupShops()
	{
		return ROOT + "goods/fight_group";
	}

	// new the groups列表
	public static String getNewGroupShops()
	{
		return ROOT + "goods/fGroup";
	}

	// 拼团首页
	public static String getGroupChouJiangGoods()
	{
		return ROOT + "goods/chouJiangGoods";
	}

	// 拼团首页
	public static String getGroupRenRenGoods()
	{
		return ROOT + "goods/renRenGoods";
	}

	// 排行
	public static String getLastRank()
	{
		return ROOT + "goods/lastRanking";
	}

	// 拼团成功列表
	public static String getFightSuccess()
	{
		return ROOT + "goods/getFightSuccess";
	}

	// 限时抢购商品详情
	public static String getAcivityDetail()
	{
		return ROOT + "activity/goods_detail";
	}

	// 拼团商品详情
	public static String getGroupDetail()
	{
		return ROOT + "goods/fight_groups_detail";
	}

	// 拼团列表获取
	public static String getMoreGroup()
	{
		return ROOT + "goods/group";
	}

	// 拼团分享数据
	public static String getGroupShareData()
	{
		return ROOT + "fight/share";
	}

	// 确认收货
	public static String getOrderReceivedUrl()
	{
		return ROOT + "order/received";
	}

	// 退货
	public static String getRefundCreateUrl()
	{
		return ROOT + "refund/create";
	}

	// 编辑地址标记
	public static String getUserAddressEditSignUrl()
	{
		return ROOT + "user_address/edit_sign";
	}

	// 视频
	public static String getDeliverySendLiveUrl()
	{
		return ROOT + "delivery/send_live";
	}

	// 聊天内容
	public static String getLiveSendChatUrl()
	{
		return ROOT + "live/send_chat";
	}

	// 直播聊天
	public static String getNewLiveSendChatUrl()
	{
		// Equals New_ROOT + "Live/send_chat", whereas getLiveSendChatUrl builds "live/send_chat"
		// on ROOT; the two differ in base path and in the case of the route.
		return "http://www.shop.example/HL_phone/phone.php?r=Live/send_chat";
	}

	// 直播加商品
	public static String getDistributionAddgoodsUrl()
	{
		return ROOT + "distribution/add_goods";
	}

	// 入住申请apply
	public static String getStoreApplyUrl(String SUFFX)
	{
		// The suffix is glued straight onto "apply" with no separator, so any "/" or "?" must be
		// part of SUFFX; an empty suffix yields the bare store/apply route.
		return ROOT + "store/apply" + SUFFX;
	}

	// 直播推流
	public static String getLiveStreamUrl()
	{
		return ROOT + "live/get_stream";
	}

	// 支付
	public static String getPayMoneyUrl(int pay_type, int is_discounts, String pay_sn, int pay_number_type, int pay_client)
	{
		// Joins the five values in a fixed order. For example, pay_type 1, is_discounts 0, pay_sn
		// "A1", pay_number_type 2 and pay_client 3 give
		// "...pay.php?pay_type=1&is_discounts=0&pay_sn=A1&pay_number_type=2&pay_client=3". pay_sn
		// is inserted unescaped.
		String url =
				"https://shop.example/phone/pay/pay.php?pay_type=" + pay_type + "&is_discounts=" + is_discounts + "&pay_sn=" + pay_sn + "&pay_number_type="
						+ pay_number_type + "&pay_client=" + pay_client;
		return url;
	}

	// 申请开店 getApplyDistributionUrl
	public static String getApplyDistributionUrl(String suffix)
	{
		// Same pattern as getStoreApplyUrl: the suffix directly follows "apply_distribution" with
		// no separator added.
		return ROOT + "user/apply_distribution" + suffix;
	}

	// 直播间商品列表
	public static String getDistributionGoodslistUrl()
	{
		return ROOT + "distribution/goods_list";
	}

	// 删除直播间商品
	public static String getDeleteDistributionGoodsUrl()
	{
		return ROOT + "distribution/delete";
	}

	// 是否上架
	public static String getIsOnSaleGoodsUrl()
	{
		return ROOT + "distribution/on_sale";
	}

	// 获取订单地址
	public static String getOrderAddrUrl()
	{
		return ROOT + "store/get_order_addr";
	}

	// 修改物流信息
	public static String getUpdateOrderUrl()
	{
		return ROOT + "store/update_order";
	}

	// 物流订单
	public static String getStoreOrderUrl()
	{
		return ROOT + "store/get_sg_order";
	}

	// 用户信息
	public static String getUserInfoUrl()
	{
		return ROOT + "user/user_info";
	}

	// 修改性别年龄 edit_info
	public static String getEditInfoUrl()
	{
		return ROOT + "user/edit_info";
	}

	// 物流信息
	public static String getCheckLogisticsUrl()
	{
		// Ends with a slash, so a segment appended by the caller lands after express/index.
		return ROOT + "express/index/";
	}

	// 珠宝学院
	public static String getJewellerySchool()
	{
		return ROOT + "jewellery/school";
	}

	// 取消订单
	public static String getCancelOrderUrl()
	{
		return ROOT + "order/cancel_order";
	}

	// 点赞
	public static String getAddlikeCountUrl()
	{
		// Ends with a slash, so anything appended becomes a path segment after add_like_count.
		return ROOT + "goods/add_like_count/";
	}

	public static String getGoodsCatUrl()
	{
		return ROOT + "goods/get_cat";
	}

	public static String getKeywordSearchGoodsUrl()
	{
		return ROOT + "goods/goods_list";
	}

	public static String getNewGoodsUrl()
	{
		return ROOT + "goods/new_goods";
	}

	/** 支付宝支付 */
	public static String getAlipayPaymentUrl(String field)
	{
		// Everything after "?" comes from field, so it must already be a full query string; for
		// example, "a=1&b=2" yields "alipayapi.php?a=1&b=2".
		return "https://www.shop.example/Alipay/alipayapi.php?" + field;
	}

	/** 银联支付 */
	public static String getUnionpayPayUrl(String field)
	{
		// Same rule as the Alipay method: field is the entire query string and is appended
		// unchanged.
		return "https://www.shop.example/upacp_demo_b2c/pay.php?" + field;
	}

	/** 微信充值支付 购物*/
	public static String getWeChatPayUrl(String field)
	{
		// Here field supplies the whole route after "r=". getNewWeChatPayUrl returns the identical
		// result for the same argument.
		return ROOT + field;
	}

	/** 微信充值支付特殊*/
	public static String getNewWeChatPayUrl(String field)
	{
		return ROOT + field;
	}
	/** 付定金余额是否够 */
	public static String payDepositUrl()
	{
		// A fixed route with no parameters; any request data goes in the body or is appended by
		// the caller.
		return ROOT + "app/shop_pay_sn";
	}
	public static String getWeChatTopUpPayUrl()
	{
		return ROOT + "app/wx_recharge";
	}

	// 支付宝/银联充值
	public static String getAlipayAndUnionpayRechargeUrl(String serial_number, String type)
	{
		// Only serial_number and type vary, and client is always 3; for example, ("S9", "1") gives
		// "recharge.php?serial_number=S9&type=1&client=3".
		return "https://www.shop.example/phone/pay/recharge.php?" + "serial_number=" + serial_number + "&type=" + type + "&client=3";
	}

	// 删除地址
	public static String getDeleteAddress()
	{
		// The trailing slash lets an appended value form the next path segment.
		return ROOT + "user_address/delete_address/";
	}

	// 提交订单
	public static String getCreateOrder()
	{
		return ROOT + "order/create_order";
	}
	// 新提交订单
	public static String getNewCreateOrder()
	{
		// Differs from getCreateOrder only by its route.
		return ROOT + "order/noAddrOrder";
	}
	// 拼团新提交订单
	public static String getNewGroupOrder()
	{
		return ROOT + "order/fight_order";
	}
		// 秒杀新提交订单
	public static String getNewSeckillOrder()
	{
		return ROOT + "activity/seckill_order";
	}
	// 订单添加地址
	public static String getOrderAddAddr()
	{
		return ROOT + "order/addAddr";
	}
	// 拼团订单添加地址
	public static String getGroupOrderAddAddr()
	{
		// Same route as getOrderAddAddr plus a trailing "/1" segment.
		return ROOT + "order/addAddr/1";
	}
	// ePay
	public static String getEPay()
	{
		return ROOT + "user/E_pay";
	}

	// 编辑地址
	public static String getAddressEdit()
	{
		return ROOT + "user_address/edit";
	}

	// 添加地址
	public static String getAddressAdd()
	{
		// Same route as getAddressEdit with an extra "/1" segment; getAddressEdit has none.
		return ROOT + "user_address/edit/1";
	}

	// 账号切换
	public static String getSwitchLoginUrl()
	{
		return ROOT + "login/loginType";
	}

	// 地址列表
	public static String getUserAddressList()
	{
		return ROOT + "user_address/get_list";
	}

	// 添加收藏
	public static String getAddFavoritesUrl()
	{
		return ROOT + "user/add_favorites";
	}

	// 检查是否收藏过
	public static String getCheckFavoritesUrl()
	{
		return ROOT + "user/check_favorites";
	}

	// 登录
	public static String getLoginUrl()
	{
		return ROOT + "login/index";
	}

	// 首页
	public static String getIndexUrl()
	{
		return ROOT + "index/get_index";
	}

	public static String getActivityIndexUrl()
	{
		// Identical to getSeckillShops.
		return ROOT + "activity/get_index";
	}

	// 商品详情
	public static String getGoodsdetailUrl()
	{
		// Ends with "goods_sn=", so the result is complete only after the caller appends the
		// item's number; the host and path are written out here instead of using WAP.
		return "http://shop.example/wap/templates/goods_detail.html?goods_sn=";
	}

	// 中秋国庆专场
	public static String getNationalFestival()
	{
		return "http://www.shop.example/wap/templates/national_festival.html";
	}

	public static String getImageRoot()
	{
		// Returns the same text as IMAGE_ROOT, declared further down as a separate literal.
		return "http://www.shop.example/";
	}

	public static String getImageWap()
	{
		// Returns the same text as IMAGE_WAP, also kept as a separate literal.
		return "http://www.shop.example/HL_wap/";
	}

	private static final String IMAGE_WAP = "http://www.shop.example/HL_wap/";
	private static final String IMAGE_WAP1 = "http://www.shop.example/wap/";
	/**
	 * Prefix used by getImageRoot(String) to complete relative paths.
	 */
	private static final String IMAGE_ROOT = "http://www.shop.example/";
	public static String getImageRoot(String end)
	{
		return end.contains("http") ? end : (IMAGE_ROOT + end);
	}

	// 注册获取验证码
	public static String getCode()
	{
		return ROOT + "privilege/get_captcha";
	}

	public static String getCodeReset()
	{
		// Same handler as getCode, with an extra "reset" path segment.
		return ROOT + "privilege/get_captcha/reset";
	}

	// 校验验证码
	public static String getRegister()
	{
		return ROOT + "privilege/check_captcha";
	}

	// 完成注册
	public static String getCompleteRegister()
	{
		return ROOT + "privilege/register";
	}

	// 重置密码
	public static String getRetrievePassword()
	{
		return ROOT + "privilege/reset_pwd";
	}

	// 猜你喜欢
	public static String getRandomGoods()
	{
		return ROOT + "goods/guess_goods";
	}

	// 指定商品
	public static String getSpecifiedGoods()
	{
		return ROOT + "goods/goods_detail";
	}

	// 新上路的通用商品详情接口
	public static String getCommonDetailGoods()
	{
		// Differs from getKeywordSearchGoodsUrl only by the capital G in "Goods".
		return ROOT + "Goods/goods_list";
	}

	// 注册微博
	public static String getMicroblogRegister()
	{
		return ROOT + "privilege/register/weibo";
	}

	// 注册qq
	public static String getQQRegister()
	{
		return ROOT + "privilege/register/qq";
	}

	// lieve addlikecount
	public static String getLiveAddLikeCountUrl()
	{
		return ROOT + "live/add_like_count";
	}

	// 直播添加点赞数
	public static String getNewLiveAddLikeCountUrl()
	{
		// Equals New_ROOT + "Live/add_like_count"; getLiveAddLikeCountUrl builds a similar route
		// on ROOT.
		return "http://www.shop.example/HL_phone/phone.php?r=Live/add_like_count";
	}

	public static String getLiveChatUrl()
	{
		// Uses "Live" with a capital L, while most other live routes here are lowercase.
		return ROOT + "Live/get_chat";
	} // live获取的聊天接口

	public static String getDesOnlineCountUrl()
	{
		return ROOT + "live/des_online_count";
	} // live离开的时候调用的

	public static String getLiveAddOnlineCountUrl()
	{
		return ROOT + "live/add_online_count";
	} // live进来的时候调用的

	public static String getNewLiveAddOnlineCountUrl()
	{
		// The New_ROOT counterpart of getLiveAddOnlineCountUrl, written out as a literal.
		return "http://www.shop.example/HL_phone/phone.php?r=Live/add_online_count";
	}// live进来的时候调用的

	public static String getLiveLiveRollbackUrl()
	{
		return ROOT + "Live/live_rollback";
	} // 是否直播结束

	public static String getNewLiveLiveRollbackUrl()
	{
		// The New_ROOT counterpart of getLiveLiveRollbackUrl.
		return "http://www.shop.example/HL_phone/phone.php?r=Live/live_rollback";
	} // live是否需要刷新

	public static String getLivePullStreamUrl()
	{
		return ROOT + "live/pull_stream";
	} // 直播拉流

	public static String getLiveGetIndexUrl()
	{
		return ROOT + "live/get_index";
	}

	// 获取微信access_token
	public static String getWeiXinAccessToken(String CODE)
	{
		// Builds the WeChat OAuth2 request that exchanges the authorization code for an access
		// token. CODE is inserted unescaped between fixed parameters, and grant_type is always
		// authorization_code.
		return "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + CODE
				+ "&grant_type=authorization_code";
	}

	// 获取微信用户信息
	public static String getWeiXinUserinfo(String ACCESS_TOKEN, String OPENID)
	{
		// The token and openid, typically obtained from the access-token response, are inserted
		// unescaped into the user-info request.
		return "https://api.weixin.qq.com/sns/userinfo?access_token=" + ACCESS_TOKEN + "&openid=" + OPENID;
	}

	// 获取收藏
	public static String getCollectionUrl()
	{
		return ROOT + "user/get_collection";
	}

	// 喜欢动态
	public static String getLikeDynamicUrl()
	{
		return ROOT + "community_action/like_dynamic";
	}

	// 点赞次数
	public static String getCommunityLikeCountUrl()
	{
		return ROOT + "community/like_count";
	}

	public static String getDynamicDetailCountUrl()
	{
		return ROOT + "community/dynamic_detail";
	}

	public static String getCreditOrderUrl()// 提交积分兑换订单
	{
		// Returns the same route as getNewCreditOrderUrl, so the two methods are interchangeable
		// as written.
		return ROOT + "activity/noAddrOrder";
	}

	public static String getNewCreditOrderUrl()
	{
		return ROOT + "activity/noAddrOrder";
	}

	public static String getUserBankNameUrl()// 获取的银行列表
	{
		return ROOT + "user/get_bank_name";
	}

	public static String getGoodsBoutiqueUrl()// 获取商品列表精品列表
	{
		return ROOT + "goods/get_boutique";
	}

	public static String getColorStoneUrl()// 获取商品列表的color_stone
	{
		return ROOT + "goods/get_color_stone";
	}

	public static String getCustomizationUrl()// 私人定制
	{
		return ROOT + "goods/customization";
	}

	public static String getGoodsCCGoodsUrl()// 查看全部商品
	{
		return ROOT + "goods/CCGoods";
	}

	public static String getGoodsBargainUrl() // 砍价获取
	{
		return ROOT + "goods/bargain_goods";
	}

	public static String getShareMultiGoodsUrl() // 分享优惠
	{
		return ROOT + "goods/share_goods_detail";
	}

	public static String getShareGoodsDetailUrl() // 分享商品
	{
		return ROOT + "distribution/share_goods_detail";
	}

	public static String getCommunityGoodsUrl()
	{ // 社区商品
		return ROOT + "community/get_goods";
	}

	public static String getCommunityFollowUrl()
	{ // 关注信息
		return ROOT + "community/get_follow";
	}

	public static String getCommunityFansUrl()
	{ // 粉丝信息
		return ROOT + "community/get_fans";
	}

	public static String getCommunityDynamicUrl()
	{ // 动态信息
		return ROOT + "community/get_dynamic";
	}

	public static String getCommunityUserInfoUrl()
	{ // 用户个人信息
		return ROOT + "community/user_info";

	}

	public static String getCommunityRecommendUrl()
	{ // 关注推荐
		return ROOT + "community/get_recommend";
	}

	public static String getLastTopicUrl()
	{ // 征集活动
		return ROOT + "community/get_last_topic";
	}

	public static String getTopicDetailUrl()
	{ // 活动详情
		return ROOT + "community/get_topic_detail";
	}

	public static String getActionCommentUrl()
	{ // 评论
		return ROOT + "community_action/comment";
	}

	public static String getLikeActivityUrl()
	{ // 点赞
		return ROOT + "community/like_activity";
	}

	public static String getCommunityActivityUrl()
	{ // 社区活动列表
		return ROOT + "community/get_activity";
	}

	public static String getCommunityFindGoodsUrl()
	{ // 寻款
		return ROOT + "community/get_new_find_goods";
	}

	public static String getCommunityActDetailUrl(String ID)
	{ // 社区活动具体
		// ID becomes the value of activity_id on a template page whose host is written out in full
		// rather than taken from WAP.
		return "http://shop.example/wap/templates/community_act_detail.html?activity_id=" + ID;
	}

	public static String getCommunityUrl()
	{ // 社区信息
		return ROOT + "community/get_community";
	}

	public static String getAuthorGoodsUrl()
	{ // 获取作者的商品
		return ROOT + "goods/authorGoods";
	}

	public static String getAuthorUrl()
	{ // 获取作者信息
		return ROOT + "goods/getAuthor";
	}

	public static String getUserdynamicUrl()
	{ // 获取用户动态
		return ROOT + "community_action/get_user_dynamic";
	}

	public static String getWinningRecordUrl()
	{ // 中奖记录列表
		return ROOT + "user/get_winning_record";
	}

	public static String getDeleteWinningRecordUrl()
	{ // 删除中奖记录
		return ROOT + "user/del_winning_record";
	}

	public static String getUserWalletAppUrl()
	{ // 钱包里的内容
		return ROOT + "user/user_wallet";
	}

	public static String getUserShowBankCardUrl()
	{ // 银行卡的内容
		return ROOT + "user/show_BankCard";
	}

	public static String getCommunityActionReportUrl()
	{ // 举报
		return ROOT + "community_action/report_dynamic";
	}

	// 删除银行卡
	public static String getDeleteBankCardUrl(String card_id)
	{
		// card_id is placed after a slash as the final path segment; a null value becomes "null".
		return ROOT + "user/delete_BankCard/" + card_id;
	}

	// 添加银行卡
	public static String getUserAddBankCardUrl()
	{
		return ROOT + "user/add_BankCard";
	}

	public static String getUserRechargeCreditsUrl()
	{ // 充值流水
		return ROOT + "user/recharge_credits";
	}

	public static String getUserSerialNumberUrl()
	{
		// Same route as getUserRechargeUrl.
		return ROOT + "user/recharge"; // 流水接口
	}

	/** 用户充值 */
	public static String getUserRechargeUrl()
	{
		// Identical to getUserSerialNumberUrl.
		return ROOT + "user/recharge";
	}

	/** 设置支付密码验证问题 */
	public static String getQuestionUrl()
	{
		return ROOT + "user/get_question";
	}

	/** 检查是否设置支付密码 */
	public static String getUserCheckPayPwdUrl()
	{
		return ROOT + "user/check_pay_pwd";
	}

	/** 设置支付密码 */
	public static String getUserSetPayPwdUrl()
	{
		return ROOT + "user/set_pay_pwd";
	}

	/** 用户提现 */
	public static String getUserWithdrawalsUrl()
	{
		return ROOT + "user/withdrawals";
	}

	public static String getUserWithdrawalsHistoryUrl()
	{
		return ROOT + "user/get_withdrawals_history";
	}

	/** 获取我的红包 */
	public static String getRedPacket()
	{
		return ROOT + "user/get_red_packet";
	}

	/** 领取红包 */
	public static String openRedPacket()
	{
		return ROOT + "user/open_red_packet";
	}

	/** 店铺获取手机号 */
	public static String shopMobile()
	{
		return ROOT + "user/shop_mobile";
	}

	/** 店铺手机号绑定 */
	public static String mobileBinding()
	{
		return ROOT + "user/mobile_binding";
	}

	public static String checkShop()
	{
		return ROOT + "user/check_shop";
	}

	/** 店铺手机号获取 */
	public static String storeShopMobile()
	{
		return ROOT + "store/shop_mobile";
	}

	/** 检查店铺 */
	public static String storeCheckShop()
	{
		return ROOT + "store/check_shop";
	}

	// 开户网二三级界面
	public static String getUserWalletUrl()
	{
		// Pages under member/ share the WAP base, so changing WAP moves them all together.
		return WAP + "member/user_wallet.html";
	}

	public static String getMyShopUrl()
	{
		return WAP + "member/my_shop.html";
	}

	public static String getPersonalDataUrl()
	{
		return WAP + "member/personal_data.html";
	}

	public static String getMyDsbShopUrl()
	{
		return WAP + "member/my_dsb_shop.html";
	}

	public static String getSecretQuestionUrl()
	{
		// Spelled out with the www host, unlike WAP, which has no www; changing WAP leaves this
		// address unchanged.
		return "http://www.shop.example/wap/templates/member/secret_question.html";
	}

	public static String getLogisticsInfoUrl()
	{
		return WAP + "member/logistics_info.html";
	}

	public static String getDistributionInfoUrl()
	{
		// Ends with "?", so query parameters appended by the caller go straight after it.
		return WAP + "DGD.html?";
	}
}
