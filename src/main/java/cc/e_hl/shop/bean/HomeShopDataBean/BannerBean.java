/*
 * Parcelable type with no state: writeToParcel adds nothing to the parcel and the Parcel
 * constructor consumes nothing, so unparceling yields a new empty instance.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerBean implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public BannerBean() {
    }

    protected BannerBean(Parcel in) {
    }

    /**
     * Must stay public static final and named CREATOR, since Android looks it up by that name.
     */
    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };
}
