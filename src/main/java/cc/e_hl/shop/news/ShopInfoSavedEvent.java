/*
 * Carries an avatar file, a background file and a shop name in one message. All three are set once
 * in the constructor and never changed.
 */
package cc.e_hl.shop.news;

import java.io.File;

/**
 * EventBus 消息: 店铺资料保存后的头像, 背景图和店名
 */
public class ShopInfoSavedEvent {
    private File fileTouXiang;
    private File fileBackground;
    private String shopName;

    public ShopInfoSavedEvent(File fileTouXiang, File fileBackground, String shopName) {
        this.fileTouXiang = fileTouXiang;
        this.fileBackground = fileBackground;
        this.shopName = shopName;
    }

    public File getFileTouXiang() {
        return fileTouXiang;
    }

    public String getShopName() {
        return shopName;
    }
}
