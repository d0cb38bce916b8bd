/*
 * Shared constants for the shop screens: Bundle keys whose values match their names, and groups of
 * int constants. Each group is tied to an IntDef annotation with class retention, so lint can
 * check the values at compile time. ClassifyFragment reads HOME_PAGE_CLASSIFY from its arguments
 * and routes on the homePageClassify values.
 */
package cc.e_hl.shop.news;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description:
 *                  常量类
 */
public interface Constants {
    //DiscoverFragment的类型
    String FRAGMENT_TYPE = "FRAGMENT_TYPE";
    //直播类型
    String LIVE_TYPE = "LIVE_TYPE";
    //直播ID
    String LIVE_ID="LIVE_ID";
    //点赞ID和是否收藏字段
    String GOOD_ID="GOOD_ID";
    //提取类型
    String EXTRACTION_TYPE="EXTRACTION_TYPE";
    //主界面创建fragment要传入的类型字段
    String JEWELRY_RING="JEWELRY_RING";
    //首页分类
    String HOME_PAGE_CLASSIFY="HOME_PAGE_CLASSIFY";
    //消息来自哪一个直播间
    String LIVE_MSG_BEAN = "LIVE_MSG_BEAN";

    //分类
    @IntDef({homePageClassify.CHOICENESS, homePageClassify.PENDANT,
            homePageClassify.EARRINGS, homePageClassify.BRACELET, homePageClassify.RING,
            homePageClassify.NECKLACE, homePageClassify.CHAIN_BRACELET,
            homePageClassify.ONE_PENDANT,homePageClassify.ALL,homePageClassify.OTHER})
    @Retention(RetentionPolicy.CLASS)
    @interface homePageClassify {
        // ClassifyFragment treats CHOICENESS (0) as the unpaged choice list. Every other value is
        // sent as the category: cat_id for dynamic_data, or type for the shop index call.
        int ALL=-1;
        int CHOICENESS = 0;     //优选
        int OTHER = 28;  //其他类型
        int PENDANT = 66;       //吊坠
        int EARRINGS = 33;      //耳环
        int BRACELET = 99;      //手链
        int RING = 52;          //戒指
        int NECKLACE = 27;      //项链
        int CHAIN_BRACELET = 72; //手链
        int ONE_PENDANT= 86;    //一口价
    }
    //提取类型
    @IntDef({extraction.MAINTENANCE, extraction.PLACE_OF_ORIGIN,
            extraction.ARRANGE_IN_GROUPS, extraction.CLASSIFICATION, extraction.NECKLACE,
            extraction.TECHNOLOGY, extraction.QUOTATION,extraction.HOT_COMMENTS,extraction.DISCRIMINATE,
            extraction.ASSESS,extraction.CULTURE,extraction.MEANING,extraction.GEMSTONE,extraction.OTHER})
    @Retention(RetentionPolicy.CLASS)
    @interface extraction {
        // The values run 0 to 13 with no gaps, starting from HOT_COMMENTS.
        int HOT_COMMENTS=0;
        int MAINTENANCE = 1;     //保养
        int PLACE_OF_ORIGIN = 2;       //原产地
        int ARRANGE_IN_GROUPS = 3;      //排列
        int CLASSIFICATION = 4;      //分类
        int NECKLACE = 5;           //项链
        int TECHNOLOGY = 6;     //工艺
        int QUOTATION = 7;      //报价
        int DISCRIMINATE = 8;   //辨别
        int ASSESS = 9;       //评估
        int CULTURE = 10;       //文化
        int MEANING = 11;       //寓意
        int GEMSTONE = 12;       //宝石
        int OTHER = 13; //其他
    }
    //创建主界面五个界面
    @IntDef({creatMainFragment.TAB_HOME_PAGER, creatMainFragment.TAB_OPTIMIZATION,
            creatMainFragment.TAB_LIVE, creatMainFragment.TAB_JEWELRY_RING, creatMainFragment.TAB_USER_CENTER})
    @Retention(RetentionPolicy.CLASS)
    @interface creatMainFragment {
        // The five main-screen tabs, numbered 0 to 4.
        int TAB_HOME_PAGER = 0;
        int TAB_OPTIMIZATION = 1;
        int TAB_LIVE = 2;
        int TAB_JEWELRY_RING = 3;
        int TAB_USER_CENTER = 4;
    }

    /**
     * Two live modes: 0 for playback and 1 for a live stream.
     */
    @IntDef({liveType.PLAY_BACK, liveType.PLAY_ON_LINE})
    @Retention(RetentionPolicy.CLASS)
    @interface liveType {
        int PLAY_BACK = 0;
        int PLAY_ON_LINE = 1;
    }

    //分类
    @IntDef({jewelryRing1.CRAFTSMAN, jewelryRing1.HIGH_QUALITY_WUMART,
            jewelryRing1.HOT_COMMENTS, jewelryRing1.KNOWLEDGE_QUIZ, jewelryRing1.REFINED_TASTE_FASHION})
    @Retention(RetentionPolicy.CLASS)
    @interface jewelryRing {
        // The IntDef above names jewelryRing1's constants. They hold the same numbers as these, so
        // values from either type pass the check.
        int HOT_COMMENTS = 6;     //热门
        int HIGH_QUALITY_WUMART = 7;       //西武商场
        int CRAFTSMAN = 9;      //手工艺
        int REFINED_TASTE_FASHION = 8;      //精致雅时尚
        int KNOWLEDGE_QUIZ = 10;      //知识问答
    }

    @IntDef({jewelryRing1.CRAFTSMAN, jewelryRing1.HIGH_QUALITY_WUMART,
            jewelryRing1.HOT_COMMENTS, jewelryRing1.KNOWLEDGE_QUIZ, jewelryRing1.REFINED_TASTE_FASHION})
    @Retention(RetentionPolicy.CLASS)
    @interface jewelryRing1 {
        // Identical to jewelryRing, member by member.
        int HOT_COMMENTS = 6;     //热门
        int HIGH_QUALITY_WUMART = 7;       //西武商场
        int CRAFTSMAN = 9;      //手工艺
        int REFINED_TASTE_FASHION = 8;      //精致雅时尚
        int KNOWLEDGE_QUIZ = 10;      //知识问答
    }
    //条目类型
    @IntDef({MultipleItem.MULTIPLE_ITEM_FIRST, MultipleItem.MULTIPLE_ITEM_SECOND,
            MultipleItem.MULTIPLE_ITEM_THIRD, MultipleItem.MULTIPLE_ITEM_FOURTH, MultipleItem.MULTIPLE_ITEM_FIFTH})
    @Retention(RetentionPolicy.CLASS)
    @interface MultipleItem {
        // ClassifyFragment builds every MultipleClassifyBean with 1, which is this value.
        int MULTIPLE_ITEM_FIRST = 1;     //普通商品条目
        int MULTIPLE_ITEM_SECOND = 2;       //商品条目
        int MULTIPLE_ITEM_THIRD = 3;           //商品条目
        int MULTIPLE_ITEM_FOURTH = 4;      //商品条目
        int MULTIPLE_ITEM_FIFTH = 5;      //商品条目
    }
}
