/*
 * Holds one sale-list item and moves it between Android components through a Parcel. The nine
 * fields are raw strings except goods_name, which is a nested Parcelable object. writeToParcel and
 * the Parcel constructor must handle the fields in the same order. The framework rebuilds an
 * instance by calling CREATOR, which hands the Parcel to that constructor.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sale-list item. Its shape and parcel layout are identical to PopularHotStyleBean, but the
 * two are separate types, so each must be changed on its own.
 */
public class DiscountPreferentialBean implements Parcelable {
    private String goods_id;
    /**
     * This is the only non-string field: it is written with writeParcelable and read back with
     * GoodsNameBean's class loader, so that type must stay Parcelable.
     */
    private GoodsNameBean goods_name;
    private String click_count;
    private String shop_price;
    private String app_goods_img;
    private String goods_thumb;
    private String goods_img;
    private String goods_number;
    /**
     * Kept as the raw string it arrives as; nothing in this class reads or converts it.
     */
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

    @Override
    public int describeContents() {
        // Returns 0, so no special content flags are reported for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. The constructor below reads fields in exactly
        // this sequence, so adding, removing or reordering a field here needs the same change
        // there. Otherwise every later field reads shifted data.
        dest.writeString(this.goods_id);
        // flags is passed on to the nested object. A null goods_name is written as a null marker
        // and comes back as null.
        dest.writeParcelable(this.goods_name, flags);
        dest.writeString(this.click_count);
        dest.writeString(this.shop_price);
        dest.writeString(this.app_goods_img);
        dest.writeString(this.goods_thumb);
        dest.writeString(this.goods_img);
        dest.writeString(this.goods_number);
        dest.writeString(this.is_dsb);
    }

    /**
     * Leaves every field null, for callers that fill the item through its setters.
     */
    public DiscountPreferentialBean() {
    }

    /**
     * Reached through CREATOR. It must read in the same order writeToParcel writes, goods_id first
     * and is_dsb last.
     */
    protected DiscountPreferentialBean(Parcel in) {
        this.goods_id = in.readString();
        // The class loader lets Parcel create the GoodsNameBean instance that was written at this
        // position.
        this.goods_name = in.readParcelable(GoodsNameBean.class.getClassLoader());
        this.click_count = in.readString();
        this.shop_price = in.readString();
        this.app_goods_img = in.readString();
        this.goods_thumb = in.readString();
        this.goods_img = in.readString();
        this.goods_number = in.readString();
        this.is_dsb = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<DiscountPreferentialBean> CREATOR = new Parcelable.Creator<DiscountPreferentialBean>() {
        @Override
        public DiscountPreferentialBean createFromParcel(Parcel source) {
            return new DiscountPreferentialBean(source);
        }

        @Override
        public DiscountPreferentialBean[] newArray(int size) {
            return new DiscountPreferentialBean[size];
        }
    };
}
