/*
 * Holds one live entry as plain strings with getters only; LivePreviewActivity matches live_id
 * against its LIVE_ID extra and shows nickname, title, start_time, avatar and bgImg from it.
 */
package cc.e_hl.shop.news;

public class LiveChildBean {
    private String avatar;
    private String bgImg;
    /**
     * Matched with TextUtils.equals, so a null here equals a null extra.
     */
    private String live_id;
    private String nickname;
    private String start_time;
    private String status;
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Holds one goods item's thumbnail, id and shop price, all strings.
     */
    public static class GoodsBean {
        private String goodsThumbnailImg;
        private String goods_id;
        private String shop_price;

        public String getGoodsThumbnailImg() {
            return goodsThumbnailImg;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
