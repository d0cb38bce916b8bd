package cc.e_hl.shop.news;

import java.io.File;

/**
 * EventBus 消息: 店铺资料保存后的头像, 背景图和店名
 */
public class ZXA01 {
    private File fileTouXiang;
    private File fileBackground;
    private String string;

    public ZXA01(File fileTouXiang, File fileBackground, String string) {
        this.fileTouXiang = fileTouXiang;
        this.fileBackground = fileBackground;
        this.string = string;
    }

    public File getFileTouXiang() {
        return fileTouXiang;
    }

    public String getString() {
        return string;
    }
}
