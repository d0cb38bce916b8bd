/*
 * Parcelable holder for a list of GoodsImgBean entries, each pairing a goods_sn with an index_img
 * string. The outer writeToParcel writes only that typed list, and the constructor rebuilds it
 * with GoodsImgBean.CREATOR, which reads each entry's two strings in the order they were written.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class WebActivityBean implements Parcelable {
    private List<GoodsImgBean> goods_img;

    public List<GoodsImgBean> getGoods_img() {
        return goods_img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.goods_img);
    }

    public WebActivityBean() {
    }

    protected WebActivityBean(Parcel in) {
        // A null list written by writeTypedList comes back as null; an empty one comes back as an
        // empty ArrayList.
        this.goods_img = in.createTypedArrayList(GoodsImgBean.CREATOR);
    }

    public static final Creator<WebActivityBean> CREATOR = new Creator<WebActivityBean>() {
        @Override
        public WebActivityBean createFromParcel(Parcel source) {
            return new WebActivityBean(source);
        }

        @Override
        public WebActivityBean[] newArray(int size) {
            return new WebActivityBean[size];
        }
    };

    /**
     * Static nested, so GoodsImgBean.CREATOR can be referenced from the outer constructor and an
     * entry can also be parceled on its own.
     */
    public static class GoodsImgBean implements Parcelable {
        private String goods_sn;
        private String index_img;

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getIndex_img() {
            return index_img;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.goods_sn);
            dest.writeString(this.index_img);
        }

        public GoodsImgBean() {
        }

        /**
         * goods_sn is read before index_img, matching writeToParcel; swapping them would exchange
         * the two values without error.
         */
        protected GoodsImgBean(Parcel in) {
            this.goods_sn = in.readString();
            this.index_img = in.readString();
        }

        public static final Creator<GoodsImgBean> CREATOR = new Creator<GoodsImgBean>() {
            @Override
            public GoodsImgBean createFromParcel(Parcel source) {
                return new GoodsImgBean(source);
            }

            @Override
            public GoodsImgBean[] newArray(int size) {
                return new GoodsImgBean[size];
            }
        };
    }
}
