/*
 * Copies the signed-in user's nickname, avatar and id from SPUtils storage onto an outgoing chat
 * message as attributes, each defaulting to an empty string when unset.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;

public class MySendArgumentsUtils {

    public static void withUserInfo(Context context,EMMessage message){
        String nickname = (String) SPUtils.get(context, "USER_NAME", "");
        String avatar = (String) SPUtils.get(context, "USER_IMG", "");
        String userId = (String) SPUtils.get(context, "USE_ID", "");
        message.setAttribute("avatar",avatar);
        message.setAttribute("nickname",nickname);
        message.setAttribute("user_Id",userId);
    }

}
