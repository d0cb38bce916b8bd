/*
 * Parcelable recommended-item record with seven string fields: comment, like and share counts, the
 * goods id, image and name, and the price. writeToParcel writes them in declaration order and the
 * Parcel constructor reads the same order back, so the two sequences must change together.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;

public class TodayRecommendationBean implements Parcelable {
    private String comment_count;
    private String goods_id;
    private String goods_img;
    private String goods_name;
    private String like_count;
    private String share_count;
    /**
     * Price kept as text; no numeric conversion happens here.
     */
    private String shop_price;

    public String getComment_count() {
        return comment_count;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getLike_count() {
        return like_count;
    }

    public String getShare_count() {
        return share_count;
    }

    public String getShop_price() {
        return shop_price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment_count);
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_img);
        dest.writeString(this.goods_name);
        dest.writeString(this.like_count);
        dest.writeString(this.share_count);
        dest.writeString(this.shop_price);
    }

    public TodayRecommendationBean() {
    }

    /**
     * Each readString consumes the next string in sequence; since all seven fields share one type,
     * a swapped read would silently exchange values, for example goods_id receiving the image
     * string.
     */
    protected TodayRecommendationBean(Parcel in) {
        this.comment_count = in.readString();
        this.goods_id = in.readString();
        this.goods_img = in.readString();
        this.goods_name = in.readString();
        this.like_count = in.readString();
        this.share_count = in.readString();
        this.shop_price = in.readString();
    }

    /**
     * Looked up by Android under the name CREATOR; createFromParcel passes the parcel to the
     * protected constructor.
     */
    public static final Creator<TodayRecommendationBean> CREATOR = new Creator<TodayRecommendationBean>() {
        @Override
        public TodayRecommendationBean createFromParcel(Parcel source) {
            return new TodayRecommendationBean(source);
        }

        @Override
        public TodayRecommendationBean[] newArray(int size) {
            return new TodayRecommendationBean[size];
        }
    };
}
