/*
 * Holds a list of dynamic entries as DatasBean items, each with string fields, a list of
 * TotalImgBean pictures and an int type. The classes have getters and no setters; apart from the
 * Parcel constructors, nothing here assigns the fields. DatasBean and TotalImgBean implement
 * Parcelable so an entry can travel in an Intent or Bundle, which requires their write and read
 * methods to keep the same field order.
 */
package cc.e_hl.shop.bean.AllDynamicsData;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Only the entries are Parcelable; this outer holder is not.
 */
public class AllDynamicsBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * One entry. Every count and flag is kept as a String, so callers parse it themselves, while
     * type alone is an int.
     */
    public static class DatasBean implements Parcelable {
        private String add_time;
        private String avatar;
        private String collect_count;
        private String comment_count;
        private String content;
        private String cover_img;
        private String dynamic_id;
        private String goods_price;
        private String is_collect;
        private String is_like;
        private String is_shop;
        private String like_count;
        private String new_avatar;
        private String new_cover_img;
        private String nickname;
        private String see_count;
        private String send_place;
        private String store_id;
        /**
         * May be null: writeTypedList then writes a null marker, and createTypedArrayList reads
         * back null.
         */
        private List<TotalImgBean> total_img;
        private int type;

        public String getAdd_time() {
            return add_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getContent() {
            return content;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getDynamic_id() {
            return dynamic_id;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public String getIs_like() {
            return is_like;
        }

        public String getIs_shop() {
            return is_shop;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getNew_avatar() {
            return new_avatar;
        }

        public String getNew_cover_img() {
            return new_cover_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSee_count() {
            return see_count;
        }

        public String getSend_place() {
            return send_place;
        }

        public String getStore_id() {
            return store_id;
        }

        public List<TotalImgBean> getTotal_img() {
            return total_img;
        }

        public int getType() {
            return type;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A Parcel stores no field names, so this sequence is the format: 18 strings, then the
            // picture list, then type. A new field must be added at the same place here and in the
            // Parcel constructor.
            dest.writeString(this.add_time);
            dest.writeString(this.avatar);
            dest.writeString(this.collect_count);
            dest.writeString(this.comment_count);
            dest.writeString(this.content);
            dest.writeString(this.cover_img);
            dest.writeString(this.dynamic_id);
            dest.writeString(this.goods_price);
            dest.writeString(this.is_collect);
            dest.writeString(this.is_like);
            dest.writeString(this.is_shop);
            dest.writeString(this.like_count);
            dest.writeString(this.new_avatar);
            dest.writeString(this.new_cover_img);
            dest.writeString(this.nickname);
            dest.writeString(this.see_count);
            dest.writeString(this.send_place);
            dest.writeString(this.store_id);
            // Each picture is written by TotalImgBean.writeToParcel, which is why it must be read
            // back with TotalImgBean.CREATOR.
            dest.writeTypedList(this.total_img);
            dest.writeInt(this.type);
        }

        public DatasBean() {
        }

        /**
         * Reads in exactly the write order; a mismatch would shift every later value into the
         * wrong field rather than fail.
         */
        protected DatasBean(Parcel in) {
            this.add_time = in.readString();
            this.avatar = in.readString();
            this.collect_count = in.readString();
            this.comment_count = in.readString();
            this.content = in.readString();
            this.cover_img = in.readString();
            this.dynamic_id = in.readString();
            this.goods_price = in.readString();
            this.is_collect = in.readString();
            this.is_like = in.readString();
            this.is_shop = in.readString();
            this.like_count = in.readString();
            this.new_avatar = in.readString();
            this.new_cover_img = in.readString();
            this.nickname = in.readString();
            this.see_count = in.readString();
            this.send_place = in.readString();
            this.store_id = in.readString();
            // This must come after the 18 strings and before type, matching writeToParcel.
            this.total_img = in.createTypedArrayList(TotalImgBean.CREATOR);
            this.type = in.readInt();
        }

        /**
         * The Parcelable mechanism looks up this public static CREATOR field by name to rebuild a
         * DatasBean.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel source) {
                return new DatasBean(source);
            }

            @Override
            public DatasBean[] newArray(int size) {
                // Used when an array of entries is unparceled; the slots start as null.
                return new DatasBean[size];
            }
        };

        /**
         * One picture of an entry: three strings, parceled in declaration order.
         */
        public static class TotalImgBean implements Parcelable {
            private String new_origin;
            private String new_thumb;
            private String thumb;

            public String getNew_origin() {
                return new_origin;
            }

            public String getNew_thumb() {
                return new_thumb;
            }

            public String getThumb() {
                return thumb;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The Parcel constructor below must read these three strings in this same order.
                dest.writeString(this.new_origin);
                dest.writeString(this.new_thumb);
                dest.writeString(this.thumb);
            }

            public TotalImgBean() {
            }

            protected TotalImgBean(Parcel in) {
                this.new_origin = in.readString();
                this.new_thumb = in.readString();
                this.thumb = in.readString();
            }

            /**
             * The creator that createTypedArrayList uses to rebuild each picture of a DatasBean.
             */
            public static final Creator<TotalImgBean> CREATOR = new Creator<TotalImgBean>() {
                @Override
                public TotalImgBean createFromParcel(Parcel source) {
                    return new TotalImgBean(source);
                }

                @Override
                public TotalImgBean[] newArray(int size) {
                    return new TotalImgBean[size];
                }
            };
        }
    }
}
