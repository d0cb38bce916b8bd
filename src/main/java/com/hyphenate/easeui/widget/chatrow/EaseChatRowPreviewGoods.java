/*
 * Chat row that renders a goods card from the JSON object in a message's "CustomMessageForService"
 * attribute. onSetUpView parses that object into instance fields and shows the card only on the
 * adapter's last row when goodsType is not -1. onBubbleClick reuses those fields to send a new
 * text message to the same recipient, carrying the goods JSON plus the user's nickname and avatar.
 * goodsParsed links the two, so a click is ignored unless the last setup parsed successfully.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.SPUtils;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

public class EaseChatRowPreviewGoods extends EaseChatRow {

    /**
     * Set once in the constructor; a value of -1 keeps the card hidden on every row.
     */
    private int goodsType;

    private LinearLayout llPreviewGoods;
    //消息中的商品参数信息
    private String goods_id;
    private String goods_name;
    private String goods_sn;
    private String app_goods_img;
    private String shop_price;
    private int type;
    private int group_id;
    private int activity_id;
    /**
     * Reset on each setup and set true only after all required keys are read, so a click never
     * sends fields left over from an earlier or failed parse.
     */
    private boolean goodsParsed;

    private ImageView ivGoodsImg;
    private TextView tvGoodsName;
    private TextView tvGoodsPrice;

    public EaseChatRowPreviewGoods(Context context, EMMessage message, int position, BaseAdapter adapter,int goodsType) {
        super(context, message, position, adapter);
        this.goodsType = goodsType;
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct()== EMMessage.Direct.RECEIVE ? R.layout.ease_row_sent_preview_goods: R.layout.ease_row_sent_preview_goods, this);
    }

    @Override
    protected void onFindViewById() {
        llPreviewGoods = (LinearLayout)findViewById(R.id.ll_preview_goods);
        ivGoodsImg = (ImageView) findViewById(R.id.iv_goods_img);
        tvGoodsName = (TextView) findViewById(R.id.tv_goods_name);
        tvGoodsPrice = (TextView) findViewById(R.id.tv_goods_price);
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        // A message without the attribute or one of the goods keys shows no card; a goods outside a
        // group or activity carries no group_id or activity_id, which then read 0.
        goodsParsed = false;
        try {
            // A failure in any call below jumps past goodsParsed = true, leaving the card hidden
            // and bubble clicks ignored.
            JSONObject goodsInfoObj = message.getJSONObjectAttribute("CustomMessageForService");
            goods_id = goodsInfoObj.getString("goods_id");
            goods_name = goodsInfoObj.getString("goods_name");
            goods_sn = goodsInfoObj.getString("goods_sn");
            app_goods_img = goodsInfoObj.getString("app_goods_img");
            shop_price = goodsInfoObj.getString("shop_price");
            type = goodsInfoObj.getInt("type");
            group_id = goodsInfoObj.optInt("group_id");
            activity_id = goodsInfoObj.optInt("activity_id");
            goodsParsed = true;
        } catch (HyphenateException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Goods rows hide both the time stamp and the avatar, whatever the message direction.
        timeStampView.setVisibility(View.GONE);
        userAvatarView.setVisibility(View.GONE);

        Log.e("1111111",position + "  " + adapter.getCount());

        // The goods preview is only shown on the last row of the list
        if (position == adapter.getCount() -1 && goodsType != - 1 && goodsParsed){
            llPreviewGoods.setVisibility(View.VISIBLE);
            // The stored image value is a path appended to a fixed host, and the image cross-fades
            // in over 500 ms.
            Glide.with(context)
                    .load("http://www.shop.example/"+app_goods_img)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .into(ivGoodsImg);
            // The price string is shown exactly as stored, after a yuan sign, with no formatting
            // or rounding.
            tvGoodsPrice.setText("¥" + shop_price);
            tvGoodsName.setText(goods_name);
        }else {
            llPreviewGoods.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onBubbleClick() {

        if (!goodsParsed) {
            return;
        }

        // The card is hidden at once so this row stops offering the goods after it has been sent.
        llPreviewGoods.setVisibility(View.GONE);

        // The text body is the goods id and the recipient is the original message's recipient; the
        // local variable shadows the row's message field, hence this.message.
        EMMessage message = EMMessage.createTxtSendMessage(goods_id,this.message.getTo());
        String nickname = (String) SPUtils.get(getContext(), "USER_NAME", "");
        String avatar = (String) SPUtils.get(getContext(), "USER_IMG", "");

        // Rebuilds the goods JSON from the parsed fields, so group_id and activity_id are written
        // as 0 when the original lacked them.
        JSONObject goodsInfoObj = new JSONObject();
        try {
            goodsInfoObj.put("goods_id",goods_id);
            goodsInfoObj.put("goods_name",goods_name);
            goodsInfoObj.put("goods_sn",goods_sn);
            goodsInfoObj.put("app_goods_img",app_goods_img);
            goodsInfoObj.put("shop_price",shop_price);
            goodsInfoObj.put("type",type);
            goodsInfoObj.put("group_id",group_id);
            goodsInfoObj.put("activity_id",activity_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the same attribute key that onSetUpView reads the goods from.
        message.setAttribute("CustomMessageForService", goodsInfoObj);
        message.setAttribute("nickname",nickname);
        message.setAttribute("avatar",avatar);
        // The SDK chat manager sends the message; no status callback is attached here.
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}
