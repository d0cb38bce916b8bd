/*
 * Renders one row per balance-history record in a recycler list, turning each record's numeric
 * process type into a description, a balance line, a time and a signed, colored amount. The base
 * adapter calls convert for each bound position, and a switch on the process type picks the text.
 * Every matched case writes the same four views and sets the amount's color, so a row never mixes
 * labels from two types. Types 4, 5, 8, 10 and 11 are shown as incoming, with a plus sign in
 * green. The rest are shown as outgoing, with a minus sign in black.
 */
package cc.e_hl.shop.adapter;

import android.graphics.Color;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.WithdrawalsHistoryDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HistoryAdapter
        extends BaseQuickAdapter<WithdrawalsHistoryDataBean.DatasBean, BaseViewHolder> {


    /**
     * Values 1 to 11 are compared against the record's process type in convert. Each must stay
     * unique, since a switch cannot hold two equal case labels.
     */
    public static final int COMMISSION_WITHDRAWAL = 1;              //提现佣金到

    public static final int THE_COST_OF_WITHDRAWAL = 2;             //提现成本

    public static final int RECOMMEND_WITHDRAWAL = 3;               //推荐提现

    public static final int REVENUE = 4;                            // 收入

    public static final int CONSUMER_REVENUE = 5;                   // 消费宝收入

    public static final int PURCHASE_OF_GOODS = 6;                  // 购买商品消费

    public static final int THE_CONSUMPTION_AMOUNT_OF_CONSUMER_TREASURE = 7;    //消费宝消费

    /**
     * Type 8 is labeled as a points top-up and type 9 as points spending; both show a points
     * balance line.
     */
    public static final int INTEGRAL_TOP = 8;
    public static final int INTEGRAL_CONSUMPTION = 9;
    /**
     * Type 10 is labeled as a cash top-up and type 11 as an opened red packet; both count as
     * incoming and use the general balance label.
     */
    public static final int USER_RECHARGE_RECORDS = 10;
    public static final int RED_PACKET = 11;                        // 红包


    /**
     * Only the row layout is given, so the adapter starts with no records until data is handed to
     * it through the base adapter.
     */
    public HistoryAdapter() {
        super(R.layout.item_withdrawals_history);
    }


    @Override
    protected void convert(BaseViewHolder helper,
            WithdrawalsHistoryDataBean.DatasBean item) {
        // A process type outside 1 to 11 matches no case, so nothing is written and the row keeps
        // whatever the layout or an earlier binding left in its views.
        switch (item.getProcess_type()) {
            case COMMISSION_WITHDRAWAL:
                helper.setText(R.id.tv_ShowDetails,"提现佣金到"+item.getBank_name()+"银行卡");
                // The prefix is the Chinese "balance" label followed by the yuan sign (U+00A5),
                // then the remaining sum as received, so a remaining sum of 100.00 shows as
                // 余额:¥100.00.
                helper.setText(R.id.tv_Balance,"余额:\u00a5"+item.getRemaining_sum());
                helper.setText(R.id.tv_WithdrawTime,item.getAdd_time());
                // The sign is added as text in front of the amount, so the amount is expected
                // without its own sign; an amount of 50 shows as -50.
                helper.setText(R.id.tv_Money,"-"+item.getAmount());
                // Outgoing amounts are black. The color is set in every case because a recycled
                // row may still carry green from an incoming record.
                helper.setTextColor(R.id.tv_Money, Color.parseColor("#000000"));
                break;
            case THE_COST_OF_WITHDRAWAL:
                helper.setText(R.id.tv_ShowDetails,"提现成本");
                helper.setText(R.id.tv_Balance,"余额:\u00a5"+item.getRemaining_sum());
                helper.setText(R.id.tv_WithdrawTime,item.getAdd_time());
                helper.setText(R.id.tv_Money,"-"+item.getAmount());
                helper.setTextColor(R.id.tv_Money, Color.parseColor("#000000"));
                break;
            case RECOMMEND_WITHDRAWAL:
                helper.setText(R.id.tv_ShowDetails,"推荐提现");
                helper.setText(R.id.tv_Balance,"余额:\u00a5"+item.getRemaining_sum());
                helper.setText(R.id.tv_WithdrawTime,item.getAdd_time());
                helper.setText(R.id.tv_Money,"-"+item.getAmount());
                helper.setTextColor(R.id.tv_Money, Color.parseColor("#000000"));
                break;
            case REVENUE:
                helper.setText(R.id.tv_ShowDetails,"收入");
                helper.setText(R.id.tv_Balance,"余额:\u00a5"+item.getRemaining_sum());
                helper.setText(R.id.tv_WithdrawTime,item.getAdd_time());
                helper.setText(R.id.tv_Money,"+"+item.getAmount());
                // Incoming amounts get a plus sign and lime green (#32CD32); for example, an
                // amount of 12.5 shows as +12.5 in green.
                helper.setTextColor(R.id.tv_Money, Color.parseColor("#32CD32"));
                break;
            case CONSUMER_REVENUE:
                helper.setText(R.id.tv_ShowDetails,"消费宝收入");
                // Consumption-treasure entries (types 5 and 7) show that account's balance label
                // instead of the general one.
                helper.setText(R.id.tv_Balance,"消费宝余额:\u00a5"+item.getRemaining_sum());
                helper.setText(R.id.tv_WithdrawTime,item.getAdd_time());
                helper.setText(R.id.tv_Money,"+"+item.getAmount());
                helper.setTextColor(R.id.tv_Money, Color.parseColor("#32CD32"));
                break;
            case PURCHASE_OF_GOODS:
                helper.setText(R.id.tv_ShowDetails,"购买商品消费");
                helper.setText(R.id.tv_Balance,"余额:\u00a5"+item.getRemaining_sum());
                helper.setText(R.id.tv_WithdrawTime,item.getAdd_time());
                helper.setText(R.id.tv_Money,"-"+item.getAmount());
                helper.setTextColor(R.id.tv_Money, Color.parseColor("#000000"));
                break;

            case THE_CONSUMPTION_AMOUNT_OF_CONSUMER_TREASURE:
                helper.setText(R.id.tv_ShowDetails,"消费宝消费");
                helper.setText(R.id.tv_Balance,"消费宝余额:\u00a5"+item.getRemaining_sum());
                helper.setText(R.id.tv_WithdrawTime,item.getAdd_time());
                helper.setText(R.id.tv_Money,"-"+item.getAmount());
                helper.setTextColor(R.id.tv_Money, Color.parseColor("#000000"));
                break;

            case INTEGRAL_TOP:
                helper.setText(R.id.tv_ShowDetails,"积分充值");
                // Points balances (types 8 and 9) still carry the yuan sign before the remaining
                // sum.
                helper.setText(R.id.tv_Balance,"积分余额:\u00a5"+item.getRemaining_sum());
                helper.setText(R.id.tv_WithdrawTime,item.getAdd_time());
                helper.setText(R.id.tv_Money,"+"+item.getAmount());
                helper.setTextColor(R.id.tv_Money, Color.parseColor("#32CD32"));
                break;

            case INTEGRAL_CONSUMPTION:
                helper.setText(R.id.tv_ShowDetails,"积分消费");
                helper.setText(R.id.tv_Balance,"积分余额:\u00a5"+item.getRemaining_sum());
                helper.setText(R.id.tv_WithdrawTime,item.getAdd_time());
                helper.setText(R.id.tv_Money,"-"+item.getAmount());
                helper.setTextColor(R.id.tv_Money,Color.parseColor("#000000"));
                break;

            case USER_RECHARGE_RECORDS:
                helper.setText(R.id.tv_ShowDetails,"现金充值");
                helper.setText(R.id.tv_Balance,"余额:\u00a5"+item.getRemaining_sum());
                helper.setText(R.id.tv_WithdrawTime,item.getAdd_time());
                helper.setText(R.id.tv_Money,"+"+item.getAmount());
                helper.setTextColor(R.id.tv_Money,Color.parseColor("#32CD32"));
                break;

            case RED_PACKET:
                helper.setText(R.id.tv_ShowDetails,"拆开红包");
                helper.setText(R.id.tv_Balance,"余额:\u00a5"+item.getRemaining_sum());
                helper.setText(R.id.tv_WithdrawTime,item.getAdd_time());
                helper.setText(R.id.tv_Money,"+"+item.getAmount());
                helper.setTextColor(R.id.tv_Money,Color.parseColor("#32CD32"));
                break;
        }
    }
}
