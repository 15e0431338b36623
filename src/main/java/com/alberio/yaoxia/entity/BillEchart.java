/*
 * Serializable chart data for bills: a count, a total money String and a list of EchartListBean
 * points, each a month label with a BigDecimal amount.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BillEchart implements Serializable {
    private List<BillEchart.EchartListBean> echartList;
    private int count;
    private String money;

    public List<BillEchart.EchartListBean> getEchartList() {
        return echartList;
    }

    public void setEchartList(List<BillEchart.EchartListBean> echartList) {
        this.echartList = echartList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Static and Serializable, so points serialize with echartList without pulling in an outer
     * instance.
     */
    public static class EchartListBean implements Serializable {
        /**
         * BigDecimal keeps point amounts exact in arithmetic, while the top-level money is a
         * String that must be parsed before it can be combined with them.
         */
        private BigDecimal money;
        private String month;

        public BigDecimal getMoney() {
            return money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }
    }
}
