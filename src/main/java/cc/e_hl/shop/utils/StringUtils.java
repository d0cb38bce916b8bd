/*
 * Maps fixed id strings to Chinese display labels and to shop header image URLs. It also fetches a
 * user's profile and caches the nickname and avatar URL in SPUtils under keys built from the user
 * id, and it gives a length-only phone check. The lookups return an empty string for unknown ids.
 * Switching on a null id throws NullPointerException.
 */
package cc.e_hl.shop.utils;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.MyFriendsBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.news.Urls;

import java.util.List;

import okhttp3.Call;

public class StringUtils {
    /**
     * For example, "3" gives 香港体验店, while "7" falls through every case and returns "".
     */
    public static String getStoreLocation(String store_id) {
        String store_name = "";
        switch (store_id) {
            case "1":
                store_name = "沙面体验店";
                break;
            case "6":
                store_name = "二沙陶然轩店";
                break;
            case "5":
                store_name = "宝中博荟点";
                break;
            case "4":
                store_name = "华林珠宝城";
                break;
            case "3":
                store_name = "香港体验店";
                break;
            case "2":
                store_name = "二沙体验店";
                break;


        }
        return store_name;
    }

    /**
     * getShopName, getShopImg and brandId2Str use the same brand ids 0, 473, 368 and 493, and
     * brandId2Str also knows "29", so adding a brand means updating all three.
     */
    public static String getShopName(String brand_id) {
        String shop_name = "";
        switch (brand_id) {
            case "0":
                shop_name = "华林珠宝旗舰店";
                break;
            case "473":
                shop_name = "碧玉丰珠宝旗舰店";
                break;
            case "368":
                shop_name = "石林彩玉旗舰店";
                break;
            case "493":
                shop_name = "名福珠宝旗舰店";
                break;
        }

        return shop_name;
    }

    public static String getShopImg(String brand_id) {
        String shop_img = "";
        switch (brand_id) {
            case "0":
                // Each case passes a relative image path to Urls.getImageUrl, which builds the
                // full URL.
                shop_img = Urls.getImageUrl("images/Shop/header/2017-24-08/header_1503549562556.jpg");
                break;
            case "473":
                shop_img = Urls.getImageUrl("images/Shop/header/2018-20-01/header_1516437499977.jpg");
                break;
            case "368":
                shop_img = Urls.getImageUrl("images/Shop/header/2017-24-10/header_1508845666735.jpg");
                break;
            case "493":
                shop_img = Urls.getImageUrl("images/Shop/header/2018-21-03/header_1521647385782.jpg");
                break;
        }
        return shop_img;
    }

    /**
     * is_new "1" gives 新品. is_new "0" with any is_store other than "0" gives 门店体验. Everything else
     * gives 精选, for example ("0","0") or ("2","1").
     */
    public static String getLabelName(String is_new, String is_store) {
        String label_name = "";
        if (is_new.equals("1")) {
            label_name = "新品";
        } else {
            if (is_new.equals("0") && !is_store.equals("0")) {
                label_name = "门店体验";
            } else {
                label_name = "精选";
            }
        }
        return label_name;
    }

    public static String catId2Str(String catId) {
        String str = "";
        switch (catId) {
            case "99":
                str = "手镯";
                break;
            case "72":
                str = "手链";
                break;
            case "52":
                str = "戒指";
                break;
            case "33":
                str = "耳饰";
                break;
            case "86":
                str = "挂件";
                break;
            case "66":
                str = "吊坠";
                break;
            case "27":
                str = "项链";
                break;
            case "28":
                str = "其他";
                break;
            case "520":
                str = "藏品";
                break;
        }
        return str;
    }

    /**
     * The parameter is named catId, but it is matched against brand ids.
     */
    public static String brandId2Str(String catId) {
        String str = "";
        switch (catId) {
            case "473":
                str = "碧玉丰珠宝";
                break;
            case "368":
                str = "石林彩玉";
                break;
            case "0":
                str = "华林珠宝";
                break;
            case "493":
                str = "名福珠宝";
                break;
            case "29":
                str = "匠藏馆";
                break;
        }
        return str;
    }

    /**
     * The call is asynchronous. On success the result is cast to a friend list and cached.
     * Failures and network errors are ignored, so earlier cached values stay.
     */
    public static void setUserInfo(String user_id) {
        PublicInterImpl.getInstance().getUserInfo(user_id, new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object data) {
                List<MyFriendsBean.DatasBean> userInfo = (List<MyFriendsBean.DatasBean>) data;
                saveUserInfo(userInfo);

            }

            @Override
            public void getDataFail(Object data) {

            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {

            }
        });


    }

    /**
     * Values are stored under user_id + "NickName" and user_id + "IMG". A null or empty nickname
     * or avatar is skipped, which leaves any previously cached value in place.
     */
    public static void saveUserInfo(List<MyFriendsBean.DatasBean> userInfo) {
        for (int i = 0; i < userInfo.size(); i++) {
            if (userInfo.get(i).getNickname() != null && !userInfo.get(i).getNickname().equals("")) {
                SPUtils.put(MyApplitation.getContext(), userInfo.get(i).getUser_id() + "NickName", userInfo.get(i).getNickname());

            }
            if (userInfo.get(i).getAvatar() != null && !userInfo.get(i).getAvatar().equals("")) {
                String imgUrl = "";
                // An avatar containing "http" anywhere is stored as is. Any other avatar, such as
                // "a/b.jpg", is prefixed with UrlUtils.getImageRoot().
                if (userInfo.get(i).getAvatar().contains("http")) {
                    imgUrl = userInfo.get(i).getAvatar();
                } else {

                    imgUrl = UrlUtils.getImageRoot() + userInfo.get(i).getAvatar();
                }

                SPUtils.put(MyApplitation.getContext(), userInfo.get(i).getUser_id() + "IMG", imgUrl);
            }
        }
    }

    /**
     * Only the length is checked: any 11-character string, digits or not, passes, and a
     * 10-character string fails.
     */
    public static boolean isPhone(String phone) {
        Boolean isPhone = false;
        if (phone.length() >= 11) {
            isPhone = true;
        }
        return isPhone;
    }


}
