/*
 * Parcelable item with a declare text, an image string and an int type. writeToParcel and the
 * Parcel constructor move them in the same order, declare, img, type, so the two must be changed
 * together.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChildBean implements Parcelable {
    private String declare;
    private String img;
    private int type;

    public String getDeclare() {
        return declare;
    }

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.declare);
        dest.writeString(this.img);
        dest.writeInt(this.type);
    }

    public ChildBean() {
    }

    /**
     * Reads must follow the write order exactly; swapping the two string reads would put img into
     * declare with no error, since both are strings.
     */
    protected ChildBean(Parcel in) {
        this.declare = in.readString();
        this.img = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
        @Override
        public ChildBean createFromParcel(Parcel source) {
            return new ChildBean(source);
        }

        @Override
        public ChildBean[] newArray(int size) {
            return new ChildBean[size];
        }
    };
}
