/*
 * Models an order list response whose entries can be passed between Android components as
 * Parcelables. DatasBean writes fifteen strings, a serialized wallet entry, a typed GoodsListBean
 * list and a boolean in one fixed order. Its Parcel constructor reads them back in that same
 * order, using GoodsListBean.CREATOR to rebuild the goods. Most order fields are read-only;
 * setters cover the wallet entry, the address flag, the three status strings and useTreasure.
 */
package cc.e_hl.shop.bean.AllOrderDataOne;

import android.os.Parcel;
import android.os.Parcelable;
import cc.e_hl.shop.bean.WalletBean;
import java.util.List;

public class AllOrderBeanOne {
    /**
     * The wrapper itself is not Parcelable; only each DatasBean entry can be written to a Parcel.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Parcelable {
        private String complete_address;
        private String consignee;
        private String count;
        /**
         * Sent with writeSerializable, so the rebuilt DatasBean holds a deserialized copy rather
         * than the sender's instance.
         */
        private WalletBean.DatasBean datasBean;
        private List<GoodsListBean> goods_list;
        private String is_add_address;
        private String is_fight;
        private String is_success;
        private String order_amount;
        private String order_id;
        private String order_sn;
        private String order_status;
        private String pay_status;
        private String postscript;
        private String shipping_status;
        private String shop_id;
        private String shop_name;
        /**
         * Goes into the parcel as one byte, 1 for true and 0 for false, and is read back as true
         * for any nonzero byte.
         */
        private boolean useTreasure;

        public String getComplete_address() {
            return complete_address;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCount() {
            return count;
        }

        public WalletBean.DatasBean getDatasBean() {
            return datasBean;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getIs_add_address() {
            return is_add_address;
        }

        public String getIs_fight() {
            return is_fight;
        }

        public String getIs_success() {
            return is_success;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getPostscript() {
            return postscript;
        }

        public String getShipping_status() {
            return shipping_status;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public boolean getUseTreasure() {
            return useTreasure;
        }

        public void setDatasBean(WalletBean.DatasBean datasBean) {
            this.datasBean = datasBean;
        }

        public void setIs_add_address(String is_add_address) {
            this.is_add_address = is_add_address;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public void setShipping_status(String shipping_status) {
            this.shipping_status = shipping_status;
        }

        public void setUseTreasure(boolean useTreasure) {
            this.useTreasure = useTreasure;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field here is a file descriptor that needs special parcel
            // handling.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the parcel layout. The Parcel constructor must read exactly
            // these fields in this sequence, so adding, removing or reordering one needs the same
            // change there, or every later field is read from the wrong position.
            dest.writeString(this.complete_address);
            dest.writeString(this.consignee);
            dest.writeString(this.count);
            dest.writeSerializable(this.datasBean);
            // A null goods_list is written as length -1, and createTypedArrayList turns that back
            // into null.
            dest.writeTypedList(this.goods_list);
            dest.writeString(this.is_add_address);
            dest.writeString(this.is_fight);
            dest.writeString(this.is_success);
            dest.writeString(this.order_amount);
            dest.writeString(this.order_id);
            dest.writeString(this.order_sn);
            dest.writeString(this.order_status);
            dest.writeString(this.pay_status);
            dest.writeString(this.postscript);
            dest.writeString(this.shipping_status);
            dest.writeString(this.shop_id);
            dest.writeString(this.shop_name);
            dest.writeByte(this.useTreasure ? (byte) 1 : (byte) 0);
        }

        public DatasBean() {
        }

        /**
         * Mirrors writeToParcel field for field. For example, swapping the consignee and count
         * reads would load each value into the other field, and no error would be raised.
         */
        protected DatasBean(Parcel in) {
            this.complete_address = in.readString();
            this.consignee = in.readString();
            this.count = in.readString();
            // The cast takes back what writeSerializable wrote; a null datasBean comes back as
            // null.
            this.datasBean = (WalletBean.DatasBean) in.readSerializable();
            this.goods_list = in.createTypedArrayList(GoodsListBean.CREATOR);
            this.is_add_address = in.readString();
            this.is_fight = in.readString();
            this.is_success = in.readString();
            this.order_amount = in.readString();
            this.order_id = in.readString();
            this.order_sn = in.readString();
            this.order_status = in.readString();
            this.pay_status = in.readString();
            this.postscript = in.readString();
            this.shipping_status = in.readString();
            this.shop_id = in.readString();
            this.shop_name = in.readString();
            this.useTreasure = in.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild DatasBean from a Parcel; newArray only
         * allocates an array of nulls of the requested size.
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
         * A parcelable goods line with four strings; unlike the AllOrderData GoodsListBean, it has
         * no ids and keeps its image in new_goods_img.
         */
        public static class GoodsListBean implements Parcelable {
            private String goods_name;
            private String goods_number;
            private String goods_price;
            private String new_goods_img;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getNew_goods_img() {
                return new_goods_img;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The same contract applies here: the Parcel constructor reads goods_name,
                // goods_number, goods_price and new_goods_img in exactly this sequence.
                dest.writeString(this.goods_name);
                dest.writeString(this.goods_number);
                dest.writeString(this.goods_price);
                dest.writeString(this.new_goods_img);
            }

            public GoodsListBean() {
            }

            protected GoodsListBean(Parcel in) {
                this.goods_name = in.readString();
                this.goods_number = in.readString();
                this.goods_price = in.readString();
                this.new_goods_img = in.readString();
            }

            public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
                @Override
                public GoodsListBean createFromParcel(Parcel source) {
                    return new GoodsListBean(source);
                }

                @Override
                public GoodsListBean[] newArray(int size) {
                    return new GoodsListBean[size];
                }
            };
        }
    }
}
