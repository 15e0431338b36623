/*
 * Bundles five int values, PId, BuyCount, Type, itemType and ptid, which are set at construction
 * and can be changed through setters; toString prints all five.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class SubmitShopH5Entity implements Serializable
{
    private int PId;
    private int BuyCount;
    private int Type;
    private int itemType;
    private int ptid;
    /**
     * This is the only constructor and it takes all five values, so no instance can be made empty.
     * All parameters are ints assigned by position, so passing buyCount and type in swapped order
     * compiles and stores the wrong values.
     */
    public SubmitShopH5Entity(int PId, int buyCount, int type, int itemType, int ptid) {
        this.PId = PId;
        BuyCount = buyCount;
        Type = type;
        this.itemType = itemType;
        this.ptid = ptid;
    }

    public int getPId()
    {
        return PId;
    }

    public void setPId(int PId)
    {
        this.PId = PId;
    }

    public int getBuyCount()
    {
        return BuyCount;
    }

    public void setBuyCount(int buyCount)
    {
        BuyCount = buyCount;
    }

    public int getType()
    {
        return Type;
    }

    public void setType(int type)
    {
        Type = type;
    }

    public int getItemType()
    {
        return itemType;
    }

    public void setItemType(int itemType)
    {
        this.itemType = itemType;
    }

    public int getPtid()
    {
        return ptid;
    }

    public void setPtid(int ptid)
    {
        this.ptid = ptid;
    }

    @Override
    public String toString()
    {
        return "SubmitShopH5Entity{" +
                "PId=" + PId +
                ", BuyCount=" + BuyCount +
                ", Type=" + Type +
                ", itemType=" + itemType +
                ", ptid=" + ptid +
                '}';
    }
}
