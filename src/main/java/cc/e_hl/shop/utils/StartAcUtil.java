/*
 * Opens GroupGoodsDetailActivity for one goods item, passing its id in a Bundle under the extra
 * key "goods_id", which the detail screen reads back.
 */
package cc.e_hl.shop.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cc.e_hl.shop.activity.GroupGoodsDetailActivity;

public class StartAcUtil {
    public static void startGoodsDetailAc(String goodsId, Context activity) {
        Intent intent = new Intent(activity, GroupGoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }


}
