/*
 * Wraps one GroupLastRank, so the list is reached by getRanking().getRanking().
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupLastRankDatas {
    private GroupLastRank ranking;

    public GroupLastRank getRanking() {
        return ranking;
    }

    public void setRanking(GroupLastRank ranking) {
        this.ranking = ranking;
    }
}
