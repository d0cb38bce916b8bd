/*
 * Holds one seckill entry as eleven strings and one int, current_time, and converts it to and from
 * a Parcel. writeToParcel writes the twelve fields in declaration order, and the protected Parcel
 * constructor reads them back in that order. DatasBean rebuilds lists of these through CREATOR
 * with createTypedArrayList, and MultipleShopDataBean can carry one of them or a list of them.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;

public class SeckillGoodsBean implements Parcelable {
    private String activity_id;
    private String start_time;
    private String stop_time;
    /**
     * count_down, start_time and stop_time are strings while current_time is an int, so comparing
     * them needs parsing first; nothing here does that.
     */
    private String count_down;
    private String activity_price;
    private String goods_id;
    private String goods_name;
    private String app_goods_img;
    private String goods_number;
    private String shop_price;
    private String start_clock;
    /**
     * The only primitive field: it defaults to 0 when never set and cannot be null, unlike the
     * strings.
     */
    private int current_time;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStop_time() {
        return stop_time;
    }

    public void setStop_time(String stop_time) {
        this.stop_time = stop_time;
    }

    public String getCount_down() {
        return count_down;
    }

    public void setCount_down(String count_down) {
        this.count_down = count_down;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getApp_goods_img() {
        return app_goods_img;
    }

    public void setApp_goods_img(String app_goods_img) {
        this.app_goods_img = app_goods_img;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getStart_clock() {
        return start_clock;
    }

    public void setStart_clock(String start_clock) {
        this.start_clock = start_clock;
    }

    public int getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(int current_time) {
        this.current_time = current_time;
    }

    /**
     * Returns 0 because no written field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activity_id);
        dest.writeString(this.start_time);
        dest.writeString(this.stop_time);
        dest.writeString(this.count_down);
        dest.writeString(this.activity_price);
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.app_goods_img);
        dest.writeString(this.goods_number);
        dest.writeString(this.shop_price);
        dest.writeString(this.start_clock);
        // current_time goes last as a raw int through writeInt, so it must be read with readInt at
        // the same position.
        dest.writeInt(this.current_time);
    }

    public SeckillGoodsBean() {
    }

    /**
     * If a new string were written after stop_time but not read here, count_down would receive the
     * new value, each later field would take its neighbour's value, and readInt would consume
     * string data at the end.
     */
    protected SeckillGoodsBean(Parcel in) {
        this.activity_id = in.readString();
        this.start_time = in.readString();
        this.stop_time = in.readString();
        this.count_down = in.readString();
        this.activity_price = in.readString();
        this.goods_id = in.readString();
        // Here goods_name is a plain string, unlike PopularHotStyleBean and
        // ProductsRecommendedBean, where it is a nested Parcelable.
        this.goods_name = in.readString();
        this.app_goods_img = in.readString();
        this.goods_number = in.readString();
        this.shop_price = in.readString();
        this.start_clock = in.readString();
        this.current_time = in.readInt();
    }

    /**
     * DatasBean's createTypedArrayList needs this CREATOR and calls createFromParcel once per
     * element, because writeTypedList stores no class names.
     */
    public static final Parcelable.Creator<SeckillGoodsBean> CREATOR = new Parcelable.Creator<SeckillGoodsBean>() {
        @Override
        public SeckillGoodsBean createFromParcel(Parcel source) {
            return new SeckillGoodsBean(source);
        }

        @Override
        public SeckillGoodsBean[] newArray(int size) {
            return new SeckillGoodsBean[size];
        }
    };
}
