/*
 * Describes one disease entry: name, symptom and effect text, a type id held as a String, an Isdel
 * flag, audit ids and times, and three lists of medicine rows. MedicinesList holds
 * SpeMedichneEntity items, while MedicineList1 and MedicineList0 hold SpeGoodsEntity items.
 * Alongside these it keeps a flag boolean, an IspoisonCount number, treatmentPlan and taking
 * strings, and a treatment_avatar string. Every accessor only stores or returns one field, and
 * toString prints all of them, including the lists through their own toString.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class SpecialDisEntity implements Serializable{
    private int    Id;
    private String Name;
    private String Symptom;
    private String Effect;
    /**
     * DisasesTypeId is a String, not an int like the other ids, so values such as "3" and "03" are
     * distinct and no numeric check is made.
     */
    private String DisasesTypeId;
    private int    Isdel;
    private int    CreateUser;
    private String CreateTime;
    private int    LastUpdateUser;
    private String LastUpdateTime;
    /**
     * The three list fields start as null, and the getters return the stored references
     * themselves, so callers should expect null before a setter runs and shared changes after one.
     */
    private List<SpeMedichneEntity> MedicinesList;
    /**
     * Starts false, the same default an unset boolean would have, so only setFlag changes it.
     */
    private boolean flag = false;
    /**
     * IspoisonCount is stored as given; nothing here counts the entries of MedicinesList to fill
     * it.
     */
    private int IspoisonCount;
    private String treatmentPlan;//治疗方案
    private String taking;//推荐服用次数
    private List<SpeGoodsEntity> MedicineList1;//头煎服用的药品信息(id，名称，每次服用量，分类id)
    private List<SpeGoodsEntity> MedicineList0;//二煎服用的药品信息(id，名称，每次服用量，分类id)

    private String treatment_avatar;

    public List<SpeGoodsEntity> getMedicineList1() {
        return MedicineList1;
    }

    public void setMedicineList1(List<SpeGoodsEntity> medicineList1) {
        MedicineList1 = medicineList1;
    }

    public List<SpeGoodsEntity> getMedicineList0() {
        return MedicineList0;
    }

    public void setMedicineList0(List<SpeGoodsEntity> medicineList0) {
        MedicineList0 = medicineList0;
    }

    public String getTreatment_avatar() {
        return treatment_avatar;
    }

    public void setTreatment_avatar(String treatment_avatar) {
        this.treatment_avatar = treatment_avatar;
    }

    public String getTreatmentPlan() {
        return treatmentPlan;
    }

    public void setTreatmentPlan(String treatmentPlan) {
        this.treatmentPlan = treatmentPlan;
    }

    public String getTaking() {
        return taking;
    }

    public void setTaking(String taking) {
        this.taking = taking;
    }

    public int getIspoisonCount() {
        return IspoisonCount;
    }

    public void setIspoisonCount(int ispoisonCount) {
        IspoisonCount = ispoisonCount;
    }

    public boolean isFlag()
    {
        return flag;
    }

    public void setFlag(boolean flag)
    {
        this.flag = flag;
    }

    public int getId()
    {
        return Id;
    }

    public void setId(int Id)
    {
        this.Id = Id;
    }

    public String getName()
    {
        return Name;
    }

    public void setName(String Name)
    {
        this.Name = Name;
    }

    public String getSymptom()
    {
        return Symptom;
    }

    public void setSymptom(String Symptom)
    {
        this.Symptom = Symptom;
    }

    public String getEffect()
    {
        return Effect;
    }

    public void setEffect(String Effect)
    {
        this.Effect = Effect;
    }

    public String getDisasesTypeId()
    {
        return DisasesTypeId;
    }

    public void setDisasesTypeId(String DisasesTypeId)
    {
        this.DisasesTypeId = DisasesTypeId;
    }

    public int getIsdel()
    {
        return Isdel;
    }

    public void setIsdel(int Isdel)
    {
        this.Isdel = Isdel;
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

    /**
     * Returns the SpeMedichneEntity list, not the SpeGoodsEntity lists held by MedicineList1 and
     * MedicineList0.
     */
    public List<SpeMedichneEntity> getMedicinesList()
    {
        return MedicinesList;
    }

    public void setMedicinesList(List<SpeMedichneEntity> MedicinesList)
    {
        this.MedicinesList = MedicinesList;
    }

    @Override
    public String toString()
    {
        // Prints the fields in declaration order; each list is rendered with List.toString, which
        // calls toString on every element, so a large MedicinesList produces a long string.
        return "SpecialDisEntity{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Symptom='" + Symptom + '\'' +
                ", Effect='" + Effect + '\'' +
                ", DisasesTypeId='" + DisasesTypeId + '\'' +
                ", Isdel=" + Isdel +
                ", CreateUser=" + CreateUser +
                ", CreateTime='" + CreateTime + '\'' +
                ", LastUpdateUser=" + LastUpdateUser +
                ", LastUpdateTime='" + LastUpdateTime + '\'' +
                ", MedicinesList=" + MedicinesList +
                ", flag=" + flag +
                ", IspoisonCount=" + IspoisonCount +
                ", treatmentPlan='" + treatmentPlan + '\'' +
                ", taking='" + taking + '\'' +
                ", MedicineList1=" + MedicineList1 +
                ", MedicineList0=" + MedicineList0 +
                ", treatment_avatar='" + treatment_avatar + '\'' +
                '}';
    }
}
