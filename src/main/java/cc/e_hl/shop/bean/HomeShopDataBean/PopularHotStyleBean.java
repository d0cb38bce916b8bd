/*
 * Holds one popular-item entry as nine fields, eight strings and a GoodsNameBean, and converts it
 * to and from a Parcel. writeToParcel writes the fields in declaration order.
 * CREATOR.createFromParcel hands the Parcel to the protected constructor, which reads the fields
 * back in that same sequence.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Popular-item bean, the same layout as DiscountPreferentialBean. Fields and parcel order must
 * stay in step between writeToParcel and the Parcel constructor.
 */
public class PopularHotStyleBean implements Parcelable {
    private String goods_id;
    /**
     * goods_name is a nested Parcelable object rather than a string, so it is moved with
     * writeParcelable and readParcelable instead of the string calls.
     */
    private GoodsNameBean goods_name;
    /**
     * click_count, shop_price and goods_number are kept as text, so a caller doing arithmetic must
     * parse them and handle null.
     */
    private String click_count;
    private String shop_price;
    private String app_goods_img;
    private String goods_thumb;
    private String goods_img;
    private String goods_number;
    private String is_dsb;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public GoodsNameBean getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(GoodsNameBean goods_name) {
        this.goods_name = goods_name;
    }

    public String getClick_count() {
        return click_count;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getApp_goods_img() {
        return app_goods_img;
    }

    public void setApp_goods_img(String app_goods_img) {
        this.app_goods_img = app_goods_img;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getIs_dsb() {
        return is_dsb;
    }

    public void setIs_dsb(String is_dsb) {
        this.is_dsb = is_dsb;
    }

    /**
     * Returns 0 because none of the written fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goods_id);
        // writeParcelable writes the class name ahead of the contents, and a null goods_name is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.goods_name, flags);
        dest.writeString(this.click_count);
        dest.writeString(this.shop_price);
        dest.writeString(this.app_goods_img);
        dest.writeString(this.goods_thumb);
        dest.writeString(this.goods_img);
        dest.writeString(this.goods_number);
        dest.writeString(this.is_dsb);
    }

    public PopularHotStyleBean() {
    }

    /**
     * If a read here were moved, for example click_count before goods_name, the string call would
     * consume the nested object's bytes and every later field would be misread.
     */
    protected PopularHotStyleBean(Parcel in) {
        this.goods_id = in.readString();
        // The GoodsNameBean class loader lets readParcelable resolve the class name written by
        // writeParcelable above.
        this.goods_name = in.readParcelable(GoodsNameBean.class.getClassLoader());
        this.click_count = in.readString();
        this.shop_price = in.readString();
        this.app_goods_img = in.readString();
        this.goods_thumb = in.readString();
        this.goods_img = in.readString();
        this.goods_number = in.readString();
        this.is_dsb = in.readString();
    }

    public static final Parcelable.Creator<PopularHotStyleBean> CREATOR = new Parcelable.Creator<PopularHotStyleBean>() {
        @Override
        public PopularHotStyleBean createFromParcel(Parcel source) {
            return new PopularHotStyleBean(source);
        }

        @Override
        public PopularHotStyleBean[] newArray(int size) {
            return new PopularHotStyleBean[size];
        }
    };
}
