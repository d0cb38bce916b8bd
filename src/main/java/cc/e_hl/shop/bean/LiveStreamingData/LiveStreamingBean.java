/*
 * Carries this response as a Parcelable tree so it can pass through an Android Parcel. The outer
 * class writes datas with writeParcelable and reads it back with readParcelable using DatasBean's
 * class loader. DatasBean writes live_msg with writeSerializable and then three strings, and its
 * Parcel constructor reads them back in the same order. LiveMsgBean is only Serializable, not
 * Parcelable, so it travels as one Java-serialized blob inside the parcel.
 */
package cc.e_hl.shop.bean.LiveStreamingData;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 开播 (Live/get_live_msg) 的返回数据
 */
public class LiveStreamingBean implements Parcelable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name, which readParcelable uses to find
        // DatasBean.CREATOR; a null datas is written as null and read back as null.
        dest.writeParcelable(this.datas, flags);
    }

    public LiveStreamingBean() {
    }

    protected LiveStreamingBean(Parcel in) {
        // DatasBean's own class loader is passed so the app class can be resolved when
        // unparcelling; the framework default loader may not see it.
        this.datas = in.readParcelable(DatasBean.class.getClassLoader());
    }

    /**
     * Parcelable requires this public static CREATOR field; without it, unparcelling this class
     * fails at runtime.
     */
    public static final Creator<LiveStreamingBean> CREATOR = new Creator<LiveStreamingBean>() {
        @Override
        public LiveStreamingBean createFromParcel(Parcel source) {
            return new LiveStreamingBean(source);
        }

        @Override
        public LiveStreamingBean[] newArray(int size) {
            return new LiveStreamingBean[size];
        }
    };

    public static class DatasBean implements Parcelable {
        private LiveMsgBean live_msg;
        private String plug_flow_url;
        private String time;
        private String surplus_time;

        public LiveMsgBean getLive_msg() {
            return live_msg;
        }

        public String getPlug_flow_url() {
            return plug_flow_url;
        }

        public String getTime() {
            return time;
        }

        public String getSurplus_time() {
            return surplus_time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the wire format: live_msg, plug_flow_url, time, surplus_time. The
            // Parcel constructor must read in exactly this order; a new field has to be added at
            // the same position in both places, or every later field shifts and reads the wrong
            // value.
            dest.writeSerializable(this.live_msg);
            dest.writeString(this.plug_flow_url);
            dest.writeString(this.time);
            dest.writeString(this.surplus_time);
        }

        public DatasBean() {
        }

        protected DatasBean(Parcel in) {
            // The cast relies on the first value written being a LiveMsgBean or null; a null
            // live_msg is written as null and read back as null.
            this.live_msg = (LiveMsgBean) in.readSerializable();
            this.plug_flow_url = in.readString();
            this.time = in.readString();
            this.surplus_time = in.readString();
        }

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

        /**
         * Serializable rather than Parcelable, so it goes into the parcel as one serialized
         * object; any field added here must itself be serializable.
         */
        public static class LiveMsgBean implements Serializable {
            private String live_id;
            private String title;
            private String shop_name;
            private String new_avatar;
            private String chatroom_id;
            private String random_time;
            private String end_random_time;

            public String getLive_id() {
                return live_id;
            }

            public String getTitle() {
                return title;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getNew_avatar() {
                return new_avatar;
            }

            public String getChatroom_id() {
                return chatroom_id;
            }

            public String getRandom_time() {
                return random_time;
            }

            public String getEnd_random_time() {
                return end_random_time;
            }
        }
    }
}
