/*
 * Wraps shop name, header image and background image strings in datas, whose inner class
 * implements Android's Parcelable so one instance can be written to a Parcel and rebuilt from it,
 * for example as an Intent extra.
 */
package cc.e_hl.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreInfoDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Parcelable {
        private String new_background_img;
        private String new_header_img;
        private String shop_name;

        public String getNew_background_img() {
            return new_background_img;
        }

        public String getNew_header_img() {
            return new_header_img;
        }

        public String getShop_name() {
            return shop_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the read order in the Parcel constructor: background image,
            // header image, then shop name; swapping either side silently puts values into the
            // wrong fields.
            dest.writeString(this.new_background_img);
            dest.writeString(this.new_header_img);
            dest.writeString(this.shop_name);
        }

        /**
         * The public no-argument constructor sits alongside the Parcel one so instances can still
         * be created without a Parcel.
         */
        public DatasBean() {
        }

        protected DatasBean(Parcel in) {
            this.new_background_img = in.readString();
            this.new_header_img = in.readString();
            this.shop_name = in.readString();
        }

        /**
         * Android finds this factory by reflection, so it must stay public static final and be
         * named exactly CREATOR.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel source) {
                return new DatasBean(source);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };
    }
}
