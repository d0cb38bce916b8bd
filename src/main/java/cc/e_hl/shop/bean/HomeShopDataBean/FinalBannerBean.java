/*
 * Parcelable titled group of ChildBean entries. The list goes first in the parcel and the title
 * second, and the Parcel constructor reads them back in that order.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class FinalBannerBean implements Parcelable {
    private List<ChildBean> child;
    private String title;

    public List<ChildBean> getChild() {
        return child;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.child);
        dest.writeString(this.title);
    }

    public FinalBannerBean() {
    }

    protected FinalBannerBean(Parcel in) {
        // Element order within the list is kept; each entry is rebuilt through ChildBean.CREATOR,
        // so ChildBean's own field order governs the data inside.
        this.child = in.createTypedArrayList(ChildBean.CREATOR);
        this.title = in.readString();
    }

    public static final Creator<FinalBannerBean> CREATOR = new Creator<FinalBannerBean>() {
        @Override
        public FinalBannerBean createFromParcel(Parcel source) {
            return new FinalBannerBean(source);
        }

        @Override
        public FinalBannerBean[] newArray(int size) {
            return new FinalBannerBean[size];
        }
    };
}
