/*
 * Holds one record of a consignee, mobile number, address, alias and IsDefault value together with
 * the SAId and Uid integers, exposing each through a getter and setter pair and printing all seven
 * in toString. No method reads or changes more than one field, so the setters can be called in any
 * order and nothing is checked or derived.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ShouhuoEntity implements Serializable
{
    /**
     * These fields carry no access modifier, so classes in the same package can read and write
     * them directly without going through the setters.
     */
    String Consignee;
    int    SAId;
    int    Uid;
    int    IsDefault;
    String Alias;

    public String getConsignee()
    {
        return Consignee;
    }

    public void setConsignee(String consignee)
    {
        Consignee = consignee;
    }

    public int getSAId()
    {
        return SAId;
    }

    public void setSAId(int SAId)
    {
        this.SAId = SAId;
    }

    public int getUid()
    {
        return Uid;
    }

    public void setUid(int uid)
    {
        Uid = uid;
    }

    public int getIsDefault()
    {
        return IsDefault;
    }

    public void setIsDefault(int isDefault)
    {
        IsDefault = isDefault;
    }

    public String getAlias()
    {
        return Alias;
    }

    public void setAlias(String alias)
    {
        Alias = alias;
    }

    public String getMobile()
    {
        return Mobile;
    }

    public void setMobile(String mobile)
    {
        Mobile = mobile;
    }

    public String getAddress()
    {
        return Address;
    }

    public void setAddress(String address)
    {
        Address = address;
    }

    String Mobile;
    String Address;

    @Override
    public String toString()
    {
        return "ShouhuoEntity{" +
                "SAId=" + SAId +
                ", Uid=" + Uid +
                ", IsDefault=" + IsDefault +
                ", Alias='" + Alias + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Address='" + Address + '\'' +
                ", Consignee='" + Consignee + '\'' +
                '}';
    }
}
