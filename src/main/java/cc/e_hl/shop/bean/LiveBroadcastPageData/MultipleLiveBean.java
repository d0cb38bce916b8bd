/*
 * Wraps one of several live-page record kinds together with an integer type, so a single list can
 * mix them. Each constructor sets Type and fills exactly one payload field, leaving the other
 * three null. Nothing checks that the type value matches the payload, so callers must pass the
 * constant that fits the overload they call.
 */
package cc.e_hl.shop.bean.LiveBroadcastPageData;

public class MultipleLiveBean {
    private int Type;
    /**
     * Values for Type. A reader branches on getType and then calls the getter for the payload the
     * chosen constructor filled; the other getters return null.
     */
    public final static int LIVE_BACK = 0;
    public final static int LIVE_VIDEO = 1;
    public final static int LIVE_RECOMMEND = 2;
    public final static int LIVE_ADVANCE_LIVES = 3;//即将开始 预览直播


    private LiveBroadcastPageBean.DatasBean.LivedBackBean livedBackBean;
    private LiveBroadcastPageBean.DatasBean.VideoBean videoBean;
    private LiveBroadcastPageBean.DatasBean.AdvanceLive advanceLive;
    private LiveBroadcastPageBean.DatasBean.LivingLiveBean livingLiveBean;


    /**
     * The type is stored as given. Passing LIVE_VIDEO here would still fill only advanceLive, so
     * getVideoBean would return null.
     */
    public MultipleLiveBean(int type, LiveBroadcastPageBean.DatasBean.AdvanceLive advanceLive) {
        this.Type = type;
        this.advanceLive = advanceLive;
    }

    public LiveBroadcastPageBean.DatasBean.AdvanceLive getAdvanceLive() {
        return advanceLive;
    }

    public void setAdvanceLive(LiveBroadcastPageBean.DatasBean.AdvanceLive advanceLive) {
        this.advanceLive = advanceLive;
    }


    public LiveBroadcastPageBean.DatasBean.LivingLiveBean getLivingLiveBean() {
        return livingLiveBean;
    }

    public void setLivingLiveBean(LiveBroadcastPageBean.DatasBean.LivingLiveBean livingLiveBean) {
        this.livingLiveBean = livingLiveBean;
    }

    public MultipleLiveBean(int type, LiveBroadcastPageBean.DatasBean.LivedBackBean livedBackBean) {
        Type = type;
        this.livedBackBean = livedBackBean;
    }

    public MultipleLiveBean(int type, LiveBroadcastPageBean.DatasBean.VideoBean videoBean) {
        Type = type;
        this.videoBean = videoBean;
    }

    public MultipleLiveBean(int type, LiveBroadcastPageBean.DatasBean.LivingLiveBean livingLiveBean) {
        Type = type;
        this.livingLiveBean = livingLiveBean;
    }

    /**
     * There is no setter, so the type stays fixed after construction. The advance and living
     * payloads, however, can be replaced through their setters.
     */
    public int getType() {
        return Type;
    }


    public LiveBroadcastPageBean.DatasBean.LivedBackBean getLivedBackBean() {

        return livedBackBean;
    }


    public LiveBroadcastPageBean.DatasBean.VideoBean getVideoBean() {
        return videoBean;
    }


}
