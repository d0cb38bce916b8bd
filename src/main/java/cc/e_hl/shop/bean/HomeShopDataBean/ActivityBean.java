/*
 * Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a parceled instance comes back as a new empty object.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityBean implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public ActivityBean() {
    }

    protected ActivityBean(Parcel in) {
    }

    /**
     * Android finds this field by the name CREATOR when unparceling; createFromParcel hands the
     * parcel to the protected constructor.
     */
    public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
        @Override
        public ActivityBean createFromParcel(Parcel source) {
            return new ActivityBean(source);
        }

        @Override
        public ActivityBean[] newArray(int size) {
            return new ActivityBean[size];
        }
    };
}
