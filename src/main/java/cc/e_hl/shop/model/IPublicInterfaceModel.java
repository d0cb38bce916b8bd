package cc.e_hl.shop.model;

/**
 * Shared server requests. Every result is delivered asynchronously through the IGetDataCallBack
 * passed in.
 */
public interface IPublicInterfaceModel {
    //登录接口
    void getLoginCodeData(String mobile, IGetDataCallBack iGetDataCallBack);


    /**
     * 校验短信接口
     * @param mobile    手机号
     * @param code      验证码
     * @param referrerUserId    推荐码
     */
    void getLoginApplyData(String mobile, String code, String referrerUserId, IGetDataCallBack iGetDataCallBack);

    /**
     * 根据用户授权获取用户的信息功能实现
     *
     * @param type type类型:0 商城 1 积分 2 馨农
     */
    void getLoginUrl(String referrerCode, String type, IGetDataCallBack iGetDataCallBack);

    /**
     * 自动登录功能实现
     */
    void getLoginAutoData(String memberId, String memberLogtoken, IGetDataCallBack iGetDataCallBack);

    /**
     * 社交Fragment点赞
     *
     * @param userId    用于判断用户是否登录。判断是否点赞
     * @param dynamicId 动态id
     */
    void getAddlikeCountData(String userId, String dynamicId, IGetDataCallBack iGetDataCallBack);

    /**
     * 社交，个人中心，热门动态的点赞功能
     * @param likeId    动态id
     */
    void getCommunityLikeCountData(String likeId, IGetDataCallBack iGetDataCallBack);

    /**
     * 获取商品列表数据
     *
     * @param categoryId 商品分类
     * @param brandId    品牌id
     * @param keyword    筛选条件
     * @param sort       筛选条件
     * @param page       页数
     * @param priceMin   筛选条件
     * @param priceMax   筛选条件
     */
    void getGoodsData(String categoryId, String brandId, String keyword, int sort, String page, String priceMin, String priceMax, IGetDataCallBack iGetDataCallBack);

    //获取活动首页信息(分销功能)
    void getActivityIndexData(IGetDataCallBack iGetDataCallBack);

    /**
     * 获取商品详情页面
     *
     * @param goods_id 商品id
     */
    void getGoodsDetailData(String goods_id, IGetDataCallBack iGetDataCallBack);

    //加入购物车
    void getDistributionAddgoodsData(String cartId, IGetDataCallBack iGetDataCallBack);

    //添加收藏
    void getAddFavoritesData(String favAction, String conllId, IGetDataCallBack iGetDataCallBack);

    /**
     * 获取二级分类详情
     */
    void getGoodsSecCatData(String conllId, IGetDataCallBack iGetDataCallBack);

    //获取二维码
    void getShareMultiGoodsData(String typeParams, IGetDataCallBack iGetDataCallBack);

    //获取我的钱包app
    void getUserWalletAppData(IGetDataCallBack iGetDataCallBack);

    //获取用户信息
    void getUserInfoData(IGetDataCallBack iGetDataCallBack);

    //获取积分订单详情
    void getCreditOrderData(String buttonStr, String order_id, IGetDataCallBack iGetDataCallBack);

    //获取积分订单详情
    void getIntegralOrderData(String order_id, IGetDataCallBack iGetDataCallBack);

    //微信下单
    void getNewWeChatPayData(String paymentCode, String orderId, int orderType, String token, IGetDataCallBack iGetDataCallBack);

    //获取支付信息
    void getEPay(String orderPay, IGetDataCallBack iGetDataCallBack);

    //支付状态通知
    void getPayMoneyData(int orderId, int payType, String buyRemark, int coupNum, int couponNum, IGetDataCallBack iGetDataCallBack);

    //添加地址（签名的同时更新地址）
    void getUserAddressEditSignData(String jsonStr, IGetDataCallBack iGetDataCallBack);

    //获取收获地址列表
    void getUserAddressListData(IGetDataCallBack iGetDataCallBack);

    //删除用户收货地址
    void getDeleteAddressData(String addressId, IGetDataCallBack iGetDataCallBack);

    //社交，个人中心，热门动态的数据
    void getDynamicDetailData(String dynamicId, IGetDataCallBack iGetDataCallBack);

    void getLikeDynamicData(String dynamicId, IGetDataCallBack callBack);

    //获取分客内容详情(一键开团等操作)
    void getAuthorData(String goodsId, IGetDataCallBack iGetDataCallBack);

    //加入购物车或提交购买
    void getNewCreateOrderData(String postMode, String jsonStr, IGetDataCallBack iGetDataCallBack);

    //加入购物车或提交购买，秒杀
    void getNewCreateSeckillOrderData(String postMode, String jsonStr, IGetDataCallBack iGetDataCallBack);

    //加入购物车或提交购买，拼团
    void getNewCreateGroupOrderData(String postMode, String type, String jsonStr, IGetDataCallBack iGetDataCallBack);

    //活动商品列表参数:(ls 1 秒杀 5 拼团 9 限武馨)
    void getAuthorGoodData(String ls, int page, String type, String amount, IGetDataCallBack iGetDataCallBack);

}
