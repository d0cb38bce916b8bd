/*
 * Holds the server endpoints as strings: a shared root followed by a route in the r= query
 * parameter. It also has two helpers that turn stored image paths into absolute URLs. For example,
 * GOODS_LIST is ROOT followed by Goods/goodsList, so the route is the text after r=.
 */
package cc.e_hl.shop.news;

public class Urls {

    /**
     * Both image roots end with a slash, so a path joined to them should not start with one, or
     * the result contains a double slash.
     */
    public static final String IMAGE_ROOT = "https://www.mall.example/";
    public static final String IMAGE_ROOT1 = "http://mall.example/";
    public static final String ROOT_NEW = "https://www.mall.example/HL_phone/phone.php?r=";
    public static final String ROOT_OLD = "https://www.mall.example/phone/phone.php?r=";
    /**
     * ROOT holds the same string as ROOT_OLD, so every endpoint built on ROOT uses the phone
     * script, not the HL_phone path in ROOT_NEW.
     */
    public static final String ROOT = "https://www.mall.example/phone/phone.php?r=";
    public static final String IMG_SLIDESHOW = ROOT + "Slideshow/imgSlideShow";
    public static final String NEW_SLIDESHOW = ROOT + "Slideshow/newSlideShow";

    public static final String INDEX_INDEX = ROOT + "Index/index";//首页，数据源
    public static final String GOODS_TOP_HANDPICK = ROOT + "Goods/top_handpick";
    public static final String GOODS_HOTS_TAG = ROOT + "Goods/hot_tag";
    /**
     * GOODS_GROUP and GROUP_CHOUJIANGGOODS hold identical strings and reach the same route.
     */
    public static final String GOODS_GROUP = ROOT + "goods/chouJiangGoods";      //首页,拼团定制商品
    public static final String GROUP_CHOUJIANGGOODS = ROOT + "goods/chouJiangGoods";      //首页,拼团定制商品
    public static final String TOP_SLIDESHOW = ROOT + "Slideshow/topSlideShow";
    public static final String GOODS_CHOOSE = ROOT + "Goods/goods_choose";


    public static final String USER_WALLET = ROOT + "user/user_wallet";
    public static final String GET_CODE = ROOT + "login/get_code";
    public static final String USER_USER_INFO_CHECK = ROOT + "user/user_info_check";
    public static final String AUTO_LOGIN = ROOT + "login/auto_login";
    public static final String SHOP_GET_INDEX = ROOT + "Shop/get_index";
    public static final String SHOP_SHOP_INFO = ROOT + "Shop/shop_info";

    public static final String TRANSACTION_DETAIL = ROOT + "user/transaction_detail";

    public static final String SLIDESHOW_LIVE_SLIDESHOW = ROOT + "Slideshow/liveSlideShow";

    public static final String USER_ATTENTION_LIST = ROOT + "user/attention_list";
    public static final String SHOP_ATTENTION_LIST = ROOT + "Shop/attention_list";
    /**
     * Despite the SHOP prefix in its name, this route is under user/.
     */
    public static final String SHOP_ADD_ATTENTION = ROOT + "user/add_attention";



    public static final String USER_GET_CONTROL_ORDER = ROOT + "user/get_control_order";
    public static final String ORDER_ORDER_LIST = ROOT + "order/order_list";
    public static final String STORE_GET_STORE_ORDER = ROOT + "store/get_store_order";

    public static final String STORE_GET_ORDER_DETAIL = ROOT + "store/get_order_detail";

    public static final String GOODS_LIST = ROOT + "Goods/goodsList";
//    直播相关接口

    public static final String GROUP_RENRENGOODS = ROOT + "goods/renRenGoods";
    /**
     * The route here is live/get_chat in lowercase, while LIVE_GET_CHAT uses Live/get_chat; the
     * two strings differ only in letter case.
     */
    public static final String List_CHAT = ROOT + "live/get_chat";
    public static final String USER_ADD_PACKET = ROOT + "user/test_packet";       //发送红包到直播室
    /**
     * Unlike the other endpoints this field is not final, so code can reassign it at runtime. It
     * is also not a compile-time constant, so reads see the current value.
     */
    public static String GROUP_DETAIL = ROOT + "goods/fight_groups_detail";
    public static final String LIVE_ADVANCE = ROOT + "Live/advance";
    public static final String LIVE_REMIND = ROOT + "Live/advance_remind";
    public static final String LIVE_ADMIN_ADD_GOODS = ROOT + "Live/admin_add_goods";
    public static final String LIVE_PUSH_GOODS = ROOT + "Live/push_goods";  //主播推荐商品
    public static final String LIVE_SEARCH_USER = ROOT + "Live/search_user";   //关键字搜索指定商家
    public static final String LIVE_PULL_STREAM = ROOT + "Live/pull_stream";
    public static final String LIVE_ADD_LIKE_COUNT = ROOT + "Live/add_like_count";
    public static final String LIVE_ADD_ATTENTION = ROOT + "Live/live_attention";
    public static final String LIVE_GET_CHAT = ROOT + "Live/get_chat";
    public static final String LIVE_SEND_CHAT = ROOT + "Live/send_chat";
    public static final String LIVE_GET_LIVING_GOODS = ROOT + "Live/get_living_goods";
    public static final String LIVE_IS_ADMIN = ROOT + "Live/is_admin";
    public static final String LIVE_GET_INDEX = ROOT + "Live/allList";
    public static final String LIVE_SEND_LIVE = ROOT + "Live/send_live";
    public static final String LIVE_STOP_SPEAK = ROOT + "Live/stop_speak";
    public static final String LIVE_UNSTOP_SPEAK = ROOT + "Live/unstop_speak";
    public static final String LIVE_ATTENTION = ROOT + "Live/attention";
    /**
     * The route prefix is lowercase live/, unlike most Live/ routes around it.
     */
    public static final String LIVE_GET_STREAM = ROOT + "live/get_stream";
    public static final String LIVE_ACCEPT_PUSH = ROOT + "Live/accept_push";
    public static final String LIVE_ACCEPT_PACKET = ROOT + "Live/accept_packet";   //直播领取红包
    public static final String LIVE_ACCEPT_ORDER = ROOT + "Live/accept_order";     //主播上传订单号
    public static final String ADD_ONLINE_COUNT = ROOT + "Live/add_online_count";  //在线人数加一
    public static final String DES_ONLINE_COUNT = ROOT + "Live/des_online_count";  //在线人数减一
    public static final String LIVE_SEND_SMS = ROOT + "Live/send_sms";   //预告直播 点击提醒

    public static final String DISTRIBUTION_GOODS_LIST = ROOT + "distribution/goods_list";

    public static final String GOODS_BRAND = ROOT + "Goods/brand";     //品牌专区

    public static final String GOODS_DYNAMIC_DATA = ROOT + "Goods/dynamic_data";

    public static final String USER_SHOP_MOBILE = ROOT + "user/shop_mobile";     //客服电话

    /**
     * Written out in full rather than built from ROOT, yet it equals ROOT +
     * community/get_community, the same value as COMMUNITY_GET_COMMUNITY. Changing ROOT would not
     * change this one.
     */
    public static final String JEWELRY_COMMUNITY = "https://www.mall.example/phone/phone.php?r=community/get_community";  //获取珠宝社区

    public static final String COMMUNITY_GET_COMMUNITY = ROOT + "community/get_community";  //获取珠宝社区
    public static final String COMMUNITY_ADD_SEE_COUNT = ROOT + "community/add_see_count";  //浏览量加一


    //珠宝社区详情
    public static final String JEWELRY_COMMUNITY_DETAILS = ROOT + "community/dynamic_detail";//珠宝社区详情
    //珠宝社区发表评论
    public static final String JEWELRY_COMMUNITY_CONTENT = ROOT + "community_action/comment";//上传评论

    /**
     * 拼接图片路径
     *
     * @param image
     * @return
     */
    public static String getImageUrl(String image) {
        // image must be non-null, or contains throws NullPointerException. The test looks for http
        // anywhere, not only as a prefix. For example, uploads/a.jpg becomes IMAGE_ROOT +
        // uploads/a.jpg, while a value that already starts with http or https is returned
        // unchanged.
        if (!image.contains("http")) {
            return Urls.IMAGE_ROOT + image;
        } else {
            return image;
        }
    }

    public static String getImageOldUrl(String image) {
        // Always prepends IMAGE_ROOT1 without checking, so a path like img/b.png becomes
        // IMAGE_ROOT1 + img/b.png, and a value that is already absolute gets a second host in
        // front of it.
        return Urls.IMAGE_ROOT1 + image;
    }
}
