/*
 * Parcelable record of a live entry: cover and header image strings, an id, a shop name, a
 * signature and a nested list of GoodsBean items. writeToParcel writes these in field order with
 * the goods list in the second slot, and the Parcel constructor reads them back in the same order.
 * The list is rebuilt through GoodsBean.CREATOR, which in turn reads each item's six strings in
 * its own fixed order.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class LiveBean implements Parcelable {
    private String cover_img;
    private List<GoodsBean> goods;
    private String header_img;
    private String live_id;
    private String shop_name;
    private String signature;

    public String getCover_img() {
        return cover_img;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getHeader_img() {
        return header_img;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cover_img);
        // writeTypedList records the list length, or a null marker, before the items, and the
        // constructor relies on that to know how many GoodsBean entries to read.
        dest.writeTypedList(this.goods);
        dest.writeString(this.header_img);
        dest.writeString(this.live_id);
        dest.writeString(this.shop_name);
        dest.writeString(this.signature);
    }

    public LiveBean() {
    }

    protected LiveBean(Parcel in) {
        this.cover_img = in.readString();
        // Must stay in the second slot to match writeToParcel; a null list comes back as null, an
        // empty one as an empty ArrayList.
        this.goods = in.createTypedArrayList(GoodsBean.CREATOR);
        this.header_img = in.readString();
        this.live_id = in.readString();
        this.shop_name = in.readString();
        this.signature = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling LiveBean, so it must stay
     * public static final.
     */
    public static final Creator<LiveBean> CREATOR = new Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel source) {
            return new LiveBean(source);
        }

        @Override
        public LiveBean[] newArray(int size) {
            return new LiveBean[size];
        }
    };

    /**
     * Static nested item type, so it can be created and parceled without a LiveBean instance. All
     * six fields are strings, including the count, stock and price values, which are passed
     * through without parsing.
     */
    public static class GoodsBean implements Parcelable {
        private String click_count;
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private String goods_number;
        private String shop_price;

        public String getClick_count() {
            return click_count;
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

        public String getGoods_number() {
            return goods_number;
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
            dest.writeString(this.click_count);
            dest.writeString(this.goods_id);
            dest.writeString(this.goods_img);
            dest.writeString(this.goods_name);
            dest.writeString(this.goods_number);
            dest.writeString(this.shop_price);
        }

        public GoodsBean() {
        }

        /**
         * Reads click_count first and shop_price last, exactly as writeToParcel wrote them; any
         * reordering would shift values between fields with no error.
         */
        protected GoodsBean(Parcel in) {
            this.click_count = in.readString();
            this.goods_id = in.readString();
            this.goods_img = in.readString();
            this.goods_name = in.readString();
            this.goods_number = in.readString();
            this.shop_price = in.readString();
        }

        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };
    }
}
