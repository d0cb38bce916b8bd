/*
 * Holds the home shop payload as one WebActivityBean plus eleven lists, and implements Parcelable
 * so the whole set can pass through a Parcel. writeToParcel and the Parcel constructor walk the
 * fields in the same order. Each list uses a matching pair of calls: writeList with readList, or
 * writeTypedList with createTypedArrayList and the element's CREATOR. Changing either side's order
 * or call pair shifts every later read and corrupts the rest of the object. The getters return the
 * stored lists themselves, and nothing here copies or checks them.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DatasBean implements Parcelable {
    private WebActivityBean web_activity;

    private List<TodayRecommendationBean> 今日推荐;
    private List<PopularHotStyleBean> 流行爆款;
    private List<ProductsRecommendedBean> 精品推荐;
    private List<DiscountPreferentialBean> 优惠特卖;

    private List<LiveBean> live;
    private List<BannerBean> banner;//首页顶部焦点图
    private List<FinalBannerBean> finalBanner;//门店广告
    private List<ActivityBean> activity;//活动快报
    private List<CreditsBean> credits;//今日优选

    private List<GoodsCatBean> goods_cat;//分类商品
    private List<SeckillGoodsBean> seckill_goods;//秒杀商品

    public WebActivityBean getWeb_activity() {
        return web_activity;
    }

    public void setWeb_activity(WebActivityBean web_activity) {
        this.web_activity = web_activity;
    }

    public List<TodayRecommendationBean> get今日推荐() {
        return 今日推荐;
    }

    public void set今日推荐(List<TodayRecommendationBean> 今日推荐) {
        this.今日推荐 = 今日推荐;
    }

    public List<PopularHotStyleBean> get流行爆款() {
        return 流行爆款;
    }

    public void set流行爆款(List<PopularHotStyleBean> 流行爆款) {
        this.流行爆款 = 流行爆款;
    }

    public List<ProductsRecommendedBean> get精品推荐() {
        return 精品推荐;
    }

    public void set精品推荐(List<ProductsRecommendedBean> 精品推荐) {
        this.精品推荐 = 精品推荐;
    }

    public List<DiscountPreferentialBean> get优惠特卖() {
        return 优惠特卖;
    }

    public void set优惠特卖(List<DiscountPreferentialBean> 优惠特卖) {
        this.优惠特卖 = 优惠特卖;
    }

    public List<LiveBean> getLive() {
        return live;
    }

    public void setLive(List<LiveBean> live) {
        this.live = live;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<FinalBannerBean> getFinalBanner() {
        return finalBanner;
    }

    public void setFinalBanner(List<FinalBannerBean> finalBanner) {
        this.finalBanner = finalBanner;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public List<CreditsBean> getCredits() {
        return credits;
    }

    public void setCredits(List<CreditsBean> credits) {
        this.credits = credits;
    }

    public List<GoodsCatBean> getGoods_cat() {
        return goods_cat;
    }

    public void setGoods_cat(List<GoodsCatBean> goods_cat) {
        this.goods_cat = goods_cat;
    }

    public List<SeckillGoodsBean> getSeckill_goods() {
        return seckill_goods;
    }

    public void setSeckill_goods(List<SeckillGoodsBean> seckill_goods) {
        this.seckill_goods = seckill_goods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name before the contents, and a null web_activity is
        // written as a null marker that readParcelable turns back into null.
        dest.writeParcelable(this.web_activity, flags);
        // writeList stores each element through writeValue, tagged with its kind and, for
        // Parcelable elements, its class name, so readList can rebuild them using the class loader
        // given on the read side.
        dest.writeList(this.今日推荐);
        dest.writeList(this.流行爆款);
        dest.writeList(this.精品推荐);
        dest.writeList(this.优惠特卖);
        dest.writeList(this.live);
        // writeTypedList writes only the count and each element's contents, with no class names,
        // so the reader must supply BannerBean.CREATOR; a null list is written as a count of -1.
        dest.writeTypedList(this.banner);
        dest.writeList(this.finalBanner);
        dest.writeTypedList(this.activity);
        dest.writeTypedList(this.credits);
        dest.writeList(this.goods_cat);
        dest.writeTypedList(this.seckill_goods);
    }

    public DatasBean() {
    }

    protected DatasBean(Parcel in) {
        this.web_activity = in.readParcelable(WebActivityBean.class.getClassLoader());
        // readList appends into an existing list, so a fresh ArrayList must exist first; a list
        // written as null reads back as this empty list, not as null.
        this.今日推荐 = new ArrayList<TodayRecommendationBean>();
        in.readList(this.今日推荐, TodayRecommendationBean.class.getClassLoader());
        this.流行爆款 = new ArrayList<PopularHotStyleBean>();
        in.readList(this.流行爆款, PopularHotStyleBean.class.getClassLoader());
        this.精品推荐 = new ArrayList<ProductsRecommendedBean>();
        in.readList(this.精品推荐, ProductsRecommendedBean.class.getClassLoader());
        this.优惠特卖 = new ArrayList<DiscountPreferentialBean>();
        in.readList(this.优惠特卖, DiscountPreferentialBean.class.getClassLoader());
        this.live = new ArrayList<LiveBean>();
        in.readList(this.live, LiveBean.class.getClassLoader());
        // createTypedArrayList returns null when the written count was -1, so banner, activity,
        // credits and seckill_goods can come back null while the readList fields come back empty.
        this.banner = in.createTypedArrayList(BannerBean.CREATOR);
        this.finalBanner = new ArrayList<FinalBannerBean>();
        in.readList(this.finalBanner, FinalBannerBean.class.getClassLoader());
        this.activity = in.createTypedArrayList(ActivityBean.CREATOR);
        this.credits = in.createTypedArrayList(CreditsBean.CREATOR);
        this.goods_cat = new ArrayList<GoodsCatBean>();
        in.readList(this.goods_cat, GoodsCatBean.class.getClassLoader());
        this.seckill_goods = in.createTypedArrayList(SeckillGoodsBean.CREATOR);
    }

    /**
     * CREATOR is the static field the Parcel machinery looks up to rebuild a DatasBean; newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator<DatasBean> CREATOR = new Parcelable.Creator<DatasBean>() {
        @Override
        public DatasBean createFromParcel(Parcel source) {
            return new DatasBean(source);
        }

        @Override
        public DatasBean[] newArray(int size) {
            return new DatasBean[size];
        }
    };
}
