/*
 * Parcelable category entry with an id, a name and an image, all parceled as strings in the order
 * class_id, class_name, img.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsCatBean implements Parcelable {
    private String class_id;
    private String class_name;
    private String img;

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getImg() {
        return img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.class_id);
        dest.writeString(this.class_name);
        dest.writeString(this.img);
    }

    public GoodsCatBean() {
    }

    /**
     * The three reads mirror writeToParcel one for one; because all fields are strings, a
     * mismatched order would silently swap values rather than fail. Null strings come back as
     * null.
     */
    protected GoodsCatBean(Parcel in) {
        this.class_id = in.readString();
        this.class_name = in.readString();
        this.img = in.readString();
    }

    public static final Creator<GoodsCatBean> CREATOR = new Creator<GoodsCatBean>() {
        @Override
        public GoodsCatBean createFromParcel(Parcel source) {
            return new GoodsCatBean(source);
        }

        @Override
        public GoodsCatBean[] newArray(int size) {
            return new GoodsCatBean[size];
        }
    };
}
