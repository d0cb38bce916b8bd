/*
 * Models a collection response whose datas hold two lists, dynamic_id entries and goods entries,
 * and makes the nested data Parcelable so it can travel through an Android Parcel. Each Parcelable
 * type writes its fields in writeToParcel and reads them back, in the same order, in its protected
 * Parcel constructor. Its static CREATOR calls that constructor. Nested lists go through
 * writeTypedList and createTypedArrayList with the element type's CREATOR, so a DatasBean parcel
 * carries its DynamicIdBean, TotalImgBean and GoodsBean parcels inline. The outer CollectBean is
 * not itself Parcelable; only its datas can be parcelled.
 */
package cc.e_hl.shop.bean.CollectionData;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class CollectBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Parcelable root of the nested data. The fields have getters only, so an instance built with
     * the public no-argument constructor keeps both lists null.
     */
    public static class DatasBean implements Parcelable {
        private List<DynamicIdBean> dynamic_id;
        private List<GoodsBean> goods;

        public List<DynamicIdBean> getDynamic_id() {
            return dynamic_id;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is fixed: dynamic_id first, then goods. The Parcel constructor reads in the
            // same order, and swapping either side would make each list read from the other's
            // data.
            dest.writeTypedList(this.dynamic_id);
            dest.writeTypedList(this.goods);
        }

        public DatasBean() {
        }

        protected DatasBean(Parcel in) {
            // createTypedArrayList rebuilds each element through the given CREATOR. A list written
            // as null comes back null, and an empty list comes back empty.
            this.dynamic_id = in.createTypedArrayList(DynamicIdBean.CREATOR);
            this.goods = in.createTypedArrayList(GoodsBean.CREATOR);
        }

        /**
         * The Parcelable contract requires this static field, which Android looks up by the name
         * CREATOR to rebuild DatasBean objects and arrays of them.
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

        /**
         * One dynamic entry; type is its only int field and is written last, after the nested
         * image list.
         */
        public static class DynamicIdBean implements Parcelable {
            private String add_time;
            private String avatar;
            private String comment_count;
            private String content;
            private String is_like;
            private String nickname;
            private List<TotalImgBean> total_img;
            private int type;

            public String getAdd_time() {
                return add_time;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getComment_count() {
                return comment_count;
            }

            public String getContent() {
                return content;
            }

            public String getIs_like() {
                return is_like;
            }

            public String getNickname() {
                return nickname;
            }

            public List<TotalImgBean> getTotal_img() {
                return total_img;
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
                // Six strings, then the image list, then type, in declaration order. writeString
                // accepts null and readString gives null back, so missing strings survive the
                // round trip.
                dest.writeString(this.add_time);
                dest.writeString(this.avatar);
                dest.writeString(this.comment_count);
                dest.writeString(this.content);
                dest.writeString(this.is_like);
                dest.writeString(this.nickname);
                dest.writeTypedList(this.total_img);
                // type is a primitive, so it is always written; an unset value goes out as 0.
                dest.writeInt(this.type);
            }

            public DynamicIdBean() {
            }

            /**
             * Reads must mirror writeToParcel exactly: a field added to one method but not the
             * other shifts every later read.
             */
            protected DynamicIdBean(Parcel in) {
                this.add_time = in.readString();
                this.avatar = in.readString();
                this.comment_count = in.readString();
                this.content = in.readString();
                this.is_like = in.readString();
                this.nickname = in.readString();
                this.total_img = in.createTypedArrayList(TotalImgBean.CREATOR);
                this.type = in.readInt();
            }

            /**
             * DatasBean's Parcel constructor passes this to createTypedArrayList to rebuild each
             * dynamic entry.
             */
            public static final Creator<DynamicIdBean> CREATOR = new Creator<DynamicIdBean>() {
                @Override
                public DynamicIdBean createFromParcel(Parcel source) {
                    return new DynamicIdBean(source);
                }

                @Override
                public DynamicIdBean[] newArray(int size) {
                    return new DynamicIdBean[size];
                }
            };

            /**
             * Image pair of origin and thumb strings, parcelled origin first.
             */
            public static class TotalImgBean implements Parcelable {
                private String origin;
                private String thumb;

                public String getOrigin() {
                    return origin;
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
                    dest.writeString(this.origin);
                    dest.writeString(this.thumb);
                }

                public TotalImgBean() {
                }

                /**
                 * Same order as writeToParcel: origin, then thumb.
                 */
                protected TotalImgBean(Parcel in) {
                    this.origin = in.readString();
                    this.thumb = in.readString();
                }

                /**
                 * Used when a DynamicIdBean rebuilds its total_img list.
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

        /**
         * Goods entry of four strings. shop_price stays a string, so any arithmetic needs parsing
         * by the caller.
         */
        public static class GoodsBean implements Parcelable {
            private String app_goods_img;
            private String goods_id;
            private String goods_name;
            private String shop_price;

            public String getApp_goods_img() {
                return app_goods_img;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.app_goods_img);
                dest.writeString(this.goods_id);
                dest.writeString(this.goods_name);
                dest.writeString(this.shop_price);
            }

            public GoodsBean() {
            }

            /**
             * Reads the four strings in the order writeToParcel writes them.
             */
            protected GoodsBean(Parcel in) {
                this.app_goods_img = in.readString();
                this.goods_id = in.readString();
                this.goods_name = in.readString();
                this.shop_price = in.readString();
            }

            /**
             * Used by DatasBean's createTypedArrayList to rebuild each goods element.
             */
            public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
                @Override
                public GoodsBean createFromParcel(Parcel source) {
                    return new GoodsBean(source);
                }

                @Override
                public GoodsBean[] newArray(int size) {
                    return new GoodsBean[size];
                }
            };
        }
    }
}
