/*
 * Parses a JSON response into a list of UserKey.Goods, reading only the array at datas → 今日推荐 and
 * only when the caller asks for that key. Each array element becomes one Goods built from nine
 * string fields, and bad or mismatched input gives an empty or partial list instead of an
 * exception.
 */
package cc.e_hl.shop.utils;

import android.text.TextUtils;

import cc.e_hl.shop.bean.UserKey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * 解析首页商品选项卡json数据: "goods_id", "goods_name", "click_count", "shop_price", "goods_thumb",
     * "goods_img", "share_count" 转发数量, "comment_count" 评论数量, "like_count" 点赞数量
     *
     * @param data
     * @param key
     * @return
     */
    public static List<UserKey.Goods> getIndexGoodsForKey(String data, String key) {
        // Returned in every outcome, so callers get an empty list rather than null when the input
        // is empty, the key is not 今日推荐, or parsing fails.
        List<UserKey.Goods> list = new ArrayList<>();
        List<String> goods_thumb = new ArrayList<>();
        //第一步先确保数据不为空
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(key)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                //只解析 今日推荐
                if ("今日推荐".equals(key)) {
                    //遍历出 jsonObject 的 datas下面的 今日推荐 因为他是数组形式
                    JSONArray jsonArray = jsonObject.getJSONObject("datas").getJSONArray("今日推荐");
                    //遍历出JSONArray的值
                    for (int i = 0; i < jsonArray.length(); i++) {
                        //类似于把 item当作一个json数据解析
                        JSONObject product = jsonArray.getJSONObject(i);
                        //商品ID
                        String goods_id = product.getString("goods_id");
                        //商品名称
                        String goods_name = product.getString("goods_name");
                        //点击数量
                        String click_count = product.getString("click_count");
                        //本店价格
                        String shop_price = product.getString("shop_price");
                        //商品缩略图
                        String goods_thumb_s = product.getString("goods_thumb");
                        //商品图片
                        String goods_img_s = product.getString("goods_img");
                        //转发数量
                        String share_count = product.getString("share_count");
                        //评论数量
                        String comment_count = product.getString("comment_count");
                        //点赞数量
                        String like_count = product.getString("like_count");
                        // Argument order must match the Goods constructor: id, name, click count,
                        // price, thumbnail, image, then share, comment and like counts.
                        UserKey.Goods goods = new UserKey.Goods(goods_id, goods_name, click_count, shop_price, goods_thumb_s, goods_img_s, share_count, comment_count, like_count);
                        list.add(goods);
                    }
                }
            } catch (JSONException e) {
                // A missing field in element i also ends up here, so elements 0 to i-1 stay in the
                // returned list and the rest are dropped.
                e.printStackTrace();
            }
        }
        return list;
    }
}
