/*
 * Group detail payload: the GroupDetailGoods being offered, a list of GroupDetailList entries, and
 * rankingRule text, which GroupDatas also carries. Fields are only stored and returned, never
 * checked.
 */
package cc.e_hl.shop.bean.GroupData;

import java.util.List;

public class GroupDetailDatas {
    private GroupDetailGoods goods;
    private List<GroupDetailList> group;

    private String rankingRule;

    public String getRankingRule() {
        return rankingRule;
    }

    public void setRankingRule(String rankingRule) {
        this.rankingRule = rankingRule;
    }

    public GroupDetailGoods getGoods() {
        return goods;
    }

    public void setGoods(GroupDetailGoods goods) {
        this.goods = goods;
    }

    public List<GroupDetailList> getGroup() {
        return group;
    }

    public void setGroup(List<GroupDetailList> group) {
        this.group = group;
    }
}
