/*
 * Holds two plain int counters, the prescription count and the medicine-pack purchase count, each
 * 0 until set.
 */
package com.alberio.yaoxia.mvp.conv.entity;

public class ChatBuyNum {
    private int diagNum; //开处方人数
    private int buyMedicNum; //购药包人数
    public int getDiagNum() {
        return diagNum;
    }

    public void setDiagNum(int diagNum) {
        this.diagNum = diagNum;
    }

    public int getBuyMedicNum() {
        return buyMedicNum;
    }

    public void setBuyMedicNum(int buyMedicNum) {
        this.buyMedicNum = buyMedicNum;
    }
}
