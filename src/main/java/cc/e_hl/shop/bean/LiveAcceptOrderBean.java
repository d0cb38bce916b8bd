/*
 * Wraps a single object, not a list, whose packet_info carries a message, an amount kept as a
 * string and a boolean status.
 */
package cc.e_hl.shop.bean;

public class LiveAcceptOrderBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private PacketInfoBean packet_info;

        public PacketInfoBean getPacket_info() {
            return packet_info;
        }

        public static class PacketInfoBean {
            private String msg;
            private String packet_money;
            /**
             * Primitive boolean, so an absent value reads as false, the same as an explicit false.
             */
            private boolean status;

            public String getMsg() {
                return msg;
            }

            public String getPacket_money() {
                return packet_money;
            }

            public boolean isStatus() {
                return status;
            }
        }
    }
}
