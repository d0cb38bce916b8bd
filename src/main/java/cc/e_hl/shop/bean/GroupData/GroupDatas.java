/*
 * Payload of a group-buy listing: explanatory text, the GroupShopGoods pair of goods lists, a
 * GroupRanking list, a date and ranking rule text. All are plain references with no checks, so any
 * part that is absent stays null.
 */
package cc.e_hl.shop.bean.GroupData;

import java.util.List;

public class GroupDatas {

    private String activityExplain;

    private GroupShopGoods goods;

    private List<GroupRanking> ranking;

    /**
     * Date held as a String; no format is parsed or enforced here.
     */
    private String date;

    private String rankingRule;

    public String getActivityExplain() {
        return activityExplain;
    }

    public void setActivityExplain(String activityExplain) {
        this.activityExplain = activityExplain;
    }

    public GroupShopGoods getGoods() {
        return goods;
    }

    public void setGoods(GroupShopGoods goods) {
        this.goods = goods;
    }

    public List<GroupRanking> getRanking() {
        return ranking;
    }

    public void setRanking(List<GroupRanking> ranking) {
        this.ranking = ranking;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRankingRule() {
        return rankingRule;
    }

    public void setRankingRule(String rankingRule) {
        this.rankingRule = rankingRule;
    }
}
