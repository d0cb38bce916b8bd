package cc.e_hl.shop.news;

public class MessageBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
