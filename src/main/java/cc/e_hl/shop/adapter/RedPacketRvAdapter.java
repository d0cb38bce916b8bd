/*
 * Shows a header with the user's balance and avatar, followed by one row per red packet, and opens
 * an unopened packet through a network call. Position 0 is the header and position n maps to
 * packet n - 1, so getItemCount adds one to the packet count. HeadVh hands its animated balance
 * view to the adapter, and opening a packet records the amount in openedAmounts and animates that
 * balance from the old total to the new sum. Rows opened in this session keep their opened look
 * after recycling, because setData checks openedAmounts as well as the server's is_open flag.
 */
package cc.e_hl.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.MyWalletActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.RedPacketData.OpenRedPacketBean;
import cc.e_hl.shop.bean.RedPacketData.RedPacketDatas;
import cc.e_hl.shop.bean.RedPacketData.Red_packet;
import cc.e_hl.shop.ui.NumberAnimTextView;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class RedPacketRvAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private Activity activity;
    private LayoutInflater mLayoutInflater;
    private RedPacketDatas redPacketDatas;
    private List<Red_packet> redPacketList;
    /**
     * Set by HeadVh's constructor, and setFloatingText reads it, so the header row must have been
     * created before any packet is opened. If the header holder is created again, this field
     * points at the newest one.
     */
    private NumberAnimTextView tvRpCount;

    /**
     * Running balance as text. It stays empty until the first packet is opened, when it is seeded
     * from the header's displayed text.
     */
    private String total = "";

    /**
     * Amounts of packets opened while this adapter is shown, keyed by rpid.
     */
    private Map<String, String> openedAmounts = new HashMap<>();

    public RedPacketRvAdapter(Context context, Activity activity, RedPacketDatas redPacketDatas) {
        this.context = context;
        this.activity = activity;
        this.redPacketDatas = redPacketDatas;
        redPacketList = redPacketDatas.getRed_packet();
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is chosen by viewType, which getItemViewType derives from the position:
        // the header layout for position 0 and the packet layout for every other position.
        if (viewType == JoinGroupRvAdapter.ITEM_TYPE.ITEM1.ordinal()) {
            return new HeadVh(mLayoutInflater.inflate(R.layout.item_red_packet_head, parent, false));
        } else if (viewType == JoinGroupRvAdapter.ITEM_TYPE.ITEM2.ordinal()) {
            return new RedPacketVh(mLayoutInflater.inflate(R.layout.item_red_packet_content, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadVh) {
            HeadVh headVh = (HeadVh) holder;
            headVh.setData();
        } else if (holder instanceof RedPacketVh) {
            RedPacketVh redPacketVh = (RedPacketVh) holder;
            // Shifts by one to skip the header, so adapter position 1 binds packet 0.
            redPacketVh.setData(position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE.ITEM1.ordinal();
        } else {
            return ITEM_TYPE.ITEM2.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        // An empty packet list still yields one row, the header.
        return redPacketList.size() + 1;
    }

    private class HeadVh extends RecyclerView.ViewHolder {
        private NumberAnimTextView tvRpCount;
        private ImageView ivRpHead;
        private TextView tvMyWallet;

        private HeadVh(View itemView) {
            super(itemView);
            tvRpCount = (NumberAnimTextView) itemView.findViewById(R.id.tv_red_packet_count);
            ivRpHead = (ImageView) itemView.findViewById(R.id.iv_rp_head);
            tvMyWallet = (TextView) itemView.findViewById(R.id.tv_my_wallet);

            // The wallet link uses the adapter as its listener, and onClick routes the click by
            // view id.
            tvMyWallet.setOnClickListener(RedPacketRvAdapter.this);

            RedPacketRvAdapter.this.tvRpCount = tvRpCount;
        }

        public void setData() {
            // The balance string goes to the animated view as given. setFloatingText later reads
            // this displayed text back and parses it as a float, so it needs to be numeric text.
            tvRpCount.setNumberString(redPacketDatas.getUser().getUser_money());
            if (redPacketDatas.getUser().getAvatar() != null && !redPacketDatas.getUser().getAvatar().equals("")) {
                String headUrl;
                // An avatar containing "http" is used as a full URL, and any other value is
                // treated as a path and prefixed with the image root. A null or empty avatar skips
                // loading, and the view keeps whatever it already shows.
                if (redPacketDatas.getUser().getAvatar().contains("http")) {
                    headUrl = redPacketDatas.getUser().getAvatar();
                } else {
                    headUrl = UrlUtils.getImageRoot() + redPacketDatas.getUser().getAvatar();
                }
                GlideApp.with(context)
                        .load(headUrl)
                        .fitCenter()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.touxiang)
                        .circleCrop()
                        .into(ivRpHead);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_my_wallet:
                context.startActivity(new Intent(context, MyWalletActivity.class));
                break;

            default:
                break;
        }
    }

    private class RedPacketVh extends RecyclerView.ViewHolder {

        private TextView tvGetRedPacket, tvState, tvGetRpName;

        private RedPacketVh(View itemView) {
            super(itemView);
            tvGetRedPacket = (TextView) itemView.findViewById(R.id.tv_get_red_packet);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            tvGetRpName = (TextView) itemView.findViewById(R.id.tv_get_rp_name);
        }

        public void setData(int i) {
            tvGetRpName.setText(redPacketList.get(i).getNickname());
            String openedAmount = openedAmounts.get(redPacketList.get(i).getRpid());
            // A packet counts as opened if the server marked it "1" or it was opened here since
            // the adapter was built. The local amount is shown in preference to the server amount.
            if (redPacketList.get(i).getIs_open().equals("1") || openedAmount != null) {
                // Clearing the listener matters because holders are recycled. Without it, a view
                // last bound to an unopened packet would still open that packet.
                tvGetRedPacket.setOnClickListener(null);
                tvGetRedPacket.setClickable(false);
                tvGetRedPacket.setText("¥" + (openedAmount != null ? openedAmount : redPacketList.get(i).getAmount()));
                tvGetRedPacket.setBackgroundResource(R.color.white);
                tvGetRedPacket.setTextColor(context.getResources().getColor(R.color.colorgray));
                tvState.setText("（已获得）");
            } else {
                // The unopened branch fully restyles the button, because a recycled holder may
                // still carry the opened style. setOnClickListener also makes the view clickable
                // again.
                tvGetRedPacket.setBackgroundResource(R.drawable.shape_btn6);
                tvGetRedPacket.setTextColor(context.getResources().getColor(R.color.white));
                tvState.setText("（拼团成功）");
                tvGetRedPacket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The rpid is looked up at click time, using the index i captured when the
                        // row was bound.
                        getUserRpCount(redPacketList.get(i).getRpid());
                    }
                });
            }
        }

        private void getUserRpCount(String rpid) {
            // A request is sent only when the app key is not the "NoKey" value; otherwise a
            // re-login toast is shown.
            if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                OkHttpUtils.post()
                        .url(UrlUtils.openRedPacket())
                        .addParams("key", MyApplitation.getMyApplication().getKey())
                        .addParams("rpid", rpid)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtils.showToast("网络不给力");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Gson gson = new Gson();
                                OpenRedPacketBean openRedPacketBean = gson.fromJson(response, OpenRedPacketBean.class);
                                String amount = openRedPacketBean.getDatas().getAmount();
                                // The amount is stored before the views change, so a later rebind
                                // of this row also shows the packet as opened.
                                openedAmounts.put(rpid, amount);
                                tvGetRedPacket.setOnClickListener(null);
                                tvGetRedPacket.setClickable(false);
                                // Adds the amount to the running total and animates the header
                                // balance to the new sum.
                                setFloatingText(amount);
                                tvGetRedPacket.setText("¥" + amount);
                                tvGetRedPacket.setBackgroundResource(R.color.white);
                                tvGetRedPacket.setTextColor(context.getResources().getColor(R.color.colorgray));
                                tvState.setText("（已获得）");
                            }
                        });
            } else {
                ToastUtils.showToast("请重新登录");
            }
        }
    }

    private void setFloatingText(String amount) {
        if (total.equals("")) total = (String) tvRpCount.getText();
        // For example, with "10.50" shown and a first packet of "2.3", total is seeded to "10.50"
        // and t becomes 12.8. The header then animates from "10.50" to "12.80", and total becomes
        // "12.80" for the next packet.
        float t = Float.valueOf(total) + Float.valueOf(amount);
        tvRpCount.setNumberString(total, String.format("%.2f", t));
        total = String.format("%.2f", t);
    }

    /**
     * The ordinals tell the two row kinds apart: ITEM1 is the header and ITEM2 is a packet row.
     */
    public enum ITEM_TYPE {
        ITEM1,
        ITEM2
    }
}
