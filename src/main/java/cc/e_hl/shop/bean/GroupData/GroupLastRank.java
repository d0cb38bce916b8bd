/*
 * Ranking list together with the current_date text it belongs to; it is the inner object of
 * GroupLastRankDatas, which also names it ranking.
 */
package cc.e_hl.shop.bean.GroupData;

import java.util.List;

public class GroupLastRank {

    private List<GroupRanking> ranking;
    private String current_date;

    public List<GroupRanking> getRanking() {
        return ranking;
    }

    public void setRanking(List<GroupRanking> ranking) {
        this.ranking = ranking;
    }

    public String getCurrent_date() {
        return current_date;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }
}
