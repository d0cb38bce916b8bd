/*
 * Parcelable wrapper around a single string field, one, parceled with one writeString and read
 * back with one readString.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsNameBean implements Parcelable {
    private String one;

    public String getOne() {
        return one;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.one);
    }

    public GoodsNameBean() {
    }

    /**
     * Consumes exactly one string, so when this bean is nested in another bean's parcel, the read
     * position ends right after its own value and the outer reads stay aligned.
     */
    protected GoodsNameBean(Parcel in) {
        this.one = in.readString();
    }

    public static final Creator<GoodsNameBean> CREATOR = new Creator<GoodsNameBean>() {
        @Override
        public GoodsNameBean createFromParcel(Parcel source) {
            return new GoodsNameBean(source);
        }

        @Override
        public GoodsNameBean[] newArray(int size) {
            return new GoodsNameBean[size];
        }
    };
}
