/*
 * Pairs an int display switch with a list of SocialEntity rows, and toString prints the switch
 * followed by the list's own toString.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class ShowRankEntity implements Serializable{
    private int showRank;  //1 显示 2 不显示
    private List<SocialEntity> weekRankList;//排行榜的列表

    public int getShowRank() {
        return showRank;
    }

    public void setShowRank(int showRank) {
        this.showRank = showRank;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this
     * object; it is null until setWeekRankList is called.
     */
    public List<SocialEntity> getWeekRankList() {
        return weekRankList;
    }

    public void setWeekRankList(List<SocialEntity> weekRankList) {
        this.weekRankList = weekRankList;
    }

    @Override
    public String toString() {
        return "ShowRankEntity{" +
                "showRank=" + showRank +
                ", weekRankList=" + weekRankList +
                '}';
    }
}
