/*
 * Holds a wallet response: an int code and a nested MyWalletDatas with six money and credit
 * figures, all kept as strings with getters and setters only. No arithmetic or parsing happens
 * here, so any numeric use must convert the strings and handle null or non-numeric values itself.
 */
package cc.e_hl.shop.bean;

public class MyWalletBean {

    /**
     * Stored as given; this class assigns no meaning to particular code values.
     */
    private int code;
    private MyWalletDatas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MyWalletDatas getDatas() {
        return datas;
    }

    public void setDatas(MyWalletDatas datas) {
        this.datas = datas;
    }

    /**
     * A non-static inner class, so building one in code needs an enclosing instance, as in
     * wallet.new MyWalletDatas(); each field starts null until its setter is called.
     */
    public class MyWalletDatas {
        //账户可用资金
       private String user_money;
      //账户冻结金额
       private String frozen_money;
        //累计获取分成
       private String distribution_money;
        //累计已使用折扣券
       private String discounts_money;
        //账户可用积分(实时余额)
       private String credits;
       // 累计获得积分
       private String total_amount;

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        public String getDistribution_money() {
            return distribution_money;
        }

        public void setDistribution_money(String distribution_money) {
            this.distribution_money = distribution_money;
        }

        public String getDiscounts_money() {
            return discounts_money;
        }

        public void setDiscounts_money(String discounts_money) {
            this.discounts_money = discounts_money;
        }

        public String getCredits() {
            return credits;
        }

        public void setCredits(String credits) {
            this.credits = credits;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
