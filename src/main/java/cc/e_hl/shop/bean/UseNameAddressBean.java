/*
 * Holds an address_id plus a list of address entries, each with its own id, complete address,
 * consignee, mobile and a default flag. In each entry only the default flag can change after
 * filling, through setIsDefaultAddress, so callers can mark an entry as the default in place.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class UseNameAddressBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * This outer address_id is a separate field from each entry's address_id; nothing here
         * links the two.
         */
        private String address_id;
        private List<AddressListBean> address_list;

        public String getAddress_id() {
            return address_id;
        }

        public List<AddressListBean> getAddress_list() {
            return address_list;
        }

        public static class AddressListBean {
            private String address_id;
            private String complete_address;
            private String consignee;
            /**
             * A boolean starts as false, so an entry reads as not default until it is set.
             */
            private boolean isDefaultAddress;
            private String mobile;

            public String getAddress_id() {
                return address_id;
            }

            public String getComplete_address() {
                return complete_address;
            }

            public String getConsignee() {
                return consignee;
            }

            public boolean getIsDefaultAddress() {
                return isDefaultAddress;
            }

            public String getMobile() {
                return mobile;
            }

            public void setIsDefaultAddress(boolean isDefaultAddress) {
                this.isDefaultAddress = isDefaultAddress;
            }
        }
    }
}
