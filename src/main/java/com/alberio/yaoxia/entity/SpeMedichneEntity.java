/*
 * Carries one medicine line: the Id and Pid integers, a name, a Drug_type code, a float Count with
 * its Unit, a DiseasesCuresId link, an isdel flag, and creator and last-updater ids with their
 * time strings. It can be built empty and filled through setters, or built at once through the
 * long constructor; either way each getter simply returns what was stored. toString lists the
 * twelve values that the long constructor takes.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class SpeMedichneEntity implements Serializable
{
    private int    Id;
    private int    Pid;
    private String Pname;
    private int    Drug_type;
    /**
     * Count is a float, so fractional amounts such as 2.5 are kept, but a float holds only about
     * seven significant digits; toString prints it with Float.toString, giving "Count=2.5".
     */
    private float  Count;
    private int    DiseasesCuresId;
    private int    isdel;
    private int    CreateUser;
    /**
     * Creation and update times are plain strings, and no format is parsed or checked here.
     */
    private String CreateTime;
    private int    LastUpdateUser;
    private String LastUpdateTime;
    private int Ispoison;

    private String Unit;

    public SpeMedichneEntity()
    {
        // Leaves every int and float at 0 and every String at null until setters run.
        super();
    }

    /**
     * Assignments are positional, and seven of the twelve parameters are ints, so swapping two int
     * arguments at a call site, for example CreateUser and LastUpdateUser, still compiles and
     * silently stores the wrong ids.
     */
    public SpeMedichneEntity(int Id, int Pid, String Pname, int Drug_type, float Count, int DiseasesCuresId,
                             int isdel, int CreateUser, String CreateTime, int LastUpdateUser, String LastUpdateTime,
                             String Unit)
    {
        super();
        this.Id = Id;
        this.Pid = Pid;
        this.Pname = Pname;
        this.Drug_type = Drug_type;
        this.Count = Count;
        this.DiseasesCuresId = DiseasesCuresId;
        this.isdel = isdel;
        this.CreateUser = CreateUser;
        this.CreateTime = CreateTime;
        this.LastUpdateUser = LastUpdateUser;
        this.LastUpdateTime = LastUpdateTime;
        this.Unit = Unit;
    }

    public int getId()
    {
        return Id;
    }

    public void setId(int Id)
    {
        this.Id = Id;
    }

    public int getPid()
    {
        return Pid;
    }

    public void setPid(int Pid)
    {
        this.Pid = Pid;
    }

    public String getPname()
    {
        return Pname;
    }

    public void setPname(String Pname)
    {
        this.Pname = Pname;
    }

    public int getDrug_type()
    {
        return Drug_type;
    }

    public void setDrug_type(int Drug_type)
    {
        this.Drug_type = Drug_type;
    }

    public float getCount()
    {
        return Count;
    }

    public void setCount(float Count)
    {
        this.Count = Count;
    }

    public int getDiseasesCuresId()
    {
        return DiseasesCuresId;
    }

    public void setDiseasesCuresId(int DiseasesCuresId)
    {
        this.DiseasesCuresId = DiseasesCuresId;
    }

    public int getIsdel()
    {
        return isdel;
    }

    public void setIsdel(int isdel)
    {
        this.isdel = isdel;
    }

    public int getCreateUser()
    {
        return CreateUser;
    }

    public void setCreateUser(int CreateUser)
    {
        this.CreateUser = CreateUser;
    }

    public String getCreateTime()
    {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime)
    {
        this.CreateTime = CreateTime;
    }

    public int getLastUpdateUser()
    {
        return LastUpdateUser;
    }

    public void setLastUpdateUser(int LastUpdateUser)
    {
        this.LastUpdateUser = LastUpdateUser;
    }

    public String getLastUpdateTime()
    {
        return LastUpdateTime;
    }

    public void setLastUpdateTime(String LastUpdateTime)
    {
        this.LastUpdateTime = LastUpdateTime;
    }

    public String getUnit()
    {
        return Unit;
    }

    public void setUnit(String Unit)
    {
        this.Unit = Unit;
    }

    @Override
    public String toString()
    {
        // Prints the fields in declaration order with string values wrapped in single quotes; a
        // null string appears as 'null'.
        return "SpeMedichneEntity{" +
                "Id=" + Id +
                ", Pid=" + Pid +
                ", Pname='" + Pname + '\'' +
                ", Drug_type=" + Drug_type +
                ", Count=" + Count +
                ", DiseasesCuresId=" + DiseasesCuresId +
                ", isdel=" + isdel +
                ", CreateUser=" + CreateUser +
                ", CreateTime='" + CreateTime + '\'' +
                ", LastUpdateUser=" + LastUpdateUser +
                ", LastUpdateTime='" + LastUpdateTime + '\'' +
                ", Unit='" + Unit + '\'' +
                '}';
    }
}
