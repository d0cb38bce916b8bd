/*
 * Holds one recommended-product entry as eight strings and a GoodsNameBean, with the same fields
 * and parcel layout as PopularHotStyleBean, and converts it to and from a Parcel. Writing goes
 * through writeToParcel, and reading goes through CREATOR, which hands the Parcel to the protected
 * constructor. DatasBean stores a list of these with writeList, which tags each element with its
 * class name, so this CREATOR is found again when the list is read.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductsRecommendedBean implements Parcelable {

    private String goods_id;
    /**
     * Nested Parcelable, so it travels through writeParcelable and readParcelable and may be null
     * on either side.
     */
    private GoodsNameBean goods_name;
    /**
     * click_count, shop_price and goods_number stay strings with no parsing here, so null or
     * non-numeric values pass through unchanged.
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
     * Returns 0 because none of the written fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // Field order here must match the Parcel constructor below.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goods_id);
        dest.writeParcelable(this.goods_name, flags);
        dest.writeString(this.click_count);
        dest.writeString(this.shop_price);
        dest.writeString(this.app_goods_img);
        dest.writeString(this.goods_thumb);
        dest.writeString(this.goods_img);
        dest.writeString(this.goods_number);
        dest.writeString(this.is_dsb);
    }

    public ProductsRecommendedBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: goods_id, then goods_name, then the seven
     * remaining strings; readString returns null for any field that was written as null.
     */
    protected ProductsRecommendedBean(Parcel in) {
        this.goods_id = in.readString();
        // The class loader lets readParcelable resolve the class name written along with
        // goods_name.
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
     * newArray only allocates a ProductsRecommendedBean array of the requested size, filled with
     * nulls.
     */
    public static final Creator<ProductsRecommendedBean> CREATOR = new Creator<ProductsRecommendedBean>() {
        @Override
        public ProductsRecommendedBean createFromParcel(Parcel source) {
            return new ProductsRecommendedBean(source);
        }

        @Override
        public ProductsRecommendedBean[] newArray(int size) {
            return new ProductsRecommendedBean[size];
        }
    };
}
