/*
 * Parcelable group holding a list of ChildBean entries plus index_img and type strings. The list
 * is parceled first as a typed list and rebuilt through ChildBean.CREATOR, followed by the two
 * strings in declaration order.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class CreditsBean implements Parcelable {
    private List<ChildBean> child;
    private String index_img;
    private String type;

    public List<ChildBean> getChild() {
        return child;
    }

    public String getIndex_img() {
        return index_img;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.child);
        dest.writeString(this.index_img);
        dest.writeString(this.type);
    }

    public CreditsBean() {
    }

    protected CreditsBean(Parcel in) {
        // createTypedArrayList builds a new ArrayList from the entries; a null list written by
        // writeTypedList comes back as null, and an empty one comes back as an empty list.
        this.child = in.createTypedArrayList(ChildBean.CREATOR);
        this.index_img = in.readString();
        this.type = in.readString();
    }

    public static final Creator<CreditsBean> CREATOR = new Creator<CreditsBean>() {
        @Override
        public CreditsBean createFromParcel(Parcel source) {
            return new CreditsBean(source);
        }

        @Override
        public CreditsBean[] newArray(int size) {
            return new CreditsBean[size];
        }
    };
}
