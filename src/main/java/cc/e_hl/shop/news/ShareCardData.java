/*
 * Holds the inputs for a share card: an avatar image file, a background image file and a text
 * string. The constructor sets all three, and each can be read or replaced later through its
 * getter and setter. No value is checked, so null is stored and returned as given.
 */
package cc.e_hl.shop.news;

import java.io.File;

public class ShareCardData {
    //头像文件
    private File fileTouXiang;
    //背景文件
    private File fileBackground;
    private String string;

    public ShareCardData(File fileTouXiang,File fileBackground,String string){
        this.fileTouXiang = fileTouXiang;
        this.fileBackground = fileBackground;
        this.string = string;
    }
    public File getFileTouXiang() {
        return fileTouXiang;
    }

    public void setFileTouXiang(File fileTouXiang) {
        this.fileTouXiang = fileTouXiang;
    }

    public File getFileBackground() {
        return fileBackground;
    }

    public void setFileBackground(File fileBackground) {
        this.fileBackground = fileBackground;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

}
