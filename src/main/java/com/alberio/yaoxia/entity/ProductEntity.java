/*
 * Holds one product record: ids, codes, name, prices, stock and sales counters, effect and dosage
 * text, and search keys such as alias, pinyin and initials. All members are getters and setters.
 * The getters for name, shop and market price, image, short title, unit, effect and dosage return
 * an empty string where MyStringUtils.isEmptyString reports the field empty; the other getters
 * return the field as stored. toString reads the raw fields, so it can print null where the
 * matching getter would give an empty string.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.Serializable;

public class ProductEntity implements Serializable {
    /**
     * Most fields are package-private, so code in this package can read them directly and skip the
     * empty-string handling of the getters; only unit and ispoison are private.
     */
    int Pid;
    String PSN;
    int CateId;
    int BrandId;
    int SKUGid;
    String Name;
    /**
     * Prices are kept as text; the ShopPrice and MarketPrice getters normalise empty values, but
     * getCostPrice does not, so it returns null until setCostPrice is called.
     */
    String ShopPrice;
    String MarketPrice;
    String CostPrice;
    int State;
    int IsBest;
    int IsNew;
    int DisplayOrder;
    /**
     * Weight is text while buy_weight is an int; the class does not convert between them or check
     * one against the other.
     */
    String Weight;
    String ShowImg;
    int SaleCount;
    int VisitCount;
    int ReviewCount;
    String AddTime;
    int PType;
    String ShortTitle;
    private String unit;
    private int ispoison;
    int buy_weight;
    String effect;//功效
    String dosage;//用量

    int sell_num;//购买的人数

    /**
     * Read and written only through its own accessors here; nothing ties it to SaleCount or
     * sell_num.
     */
    int StockNumber;
    String alias;//别名
    /**
     * pinyin and initials are stored as given; unlike PatientEntity.setName, nothing here derives
     * them from Name.
     */
    String pinyin;//拼音
    String initials;//首字母

    public String getUnit() {
        return MyStringUtils.isEmptyString(unit) ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getStockNumber() {
        return StockNumber;
    }

    public void setStockNumber(int stockNumber) {
        StockNumber = stockNumber;
    }

    public int getIspoison() {
        return ispoison;
    }

    public void setIspoison(int ispoison) {
        this.ispoison = ispoison;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public int getPType() {
        return PType;
    }

    public void setPType(int PType) {
        this.PType = PType;
    }

    public int getPid() {
        return Pid;
    }

    public void setPid(int pid) {
        Pid = pid;
    }

    public String getPSN() {
        return PSN;
    }

    public void setPSN(String PSN) {
        this.PSN = PSN;
    }

    public int getCateId() {
        return CateId;
    }

    public void setCateId(int cateId) {
        CateId = cateId;
    }

    public int getBrandId() {
        return BrandId;
    }

    public void setBrandId(int brandId) {
        BrandId = brandId;
    }

    public int getSKUGid() {
        return SKUGid;
    }

    public void setSKUGid(int SKUGid) {
        this.SKUGid = SKUGid;
    }

    /**
     * An empty Name simply yields an empty string; there is no fallback to ShortTitle, alias or
     * pinyin.
     */
    public String getName() {
        return MyStringUtils.isEmptyString(Name) ? "" : Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getShopPrice() {
        return MyStringUtils.isEmptyString(ShopPrice) ? "" : ShopPrice;
    }

    public void setShopPrice(String shopPrice) {
        ShopPrice = shopPrice;
    }

    public String getMarketPrice() {
        return MyStringUtils.isEmptyString(MarketPrice) ? "" : MarketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        MarketPrice = marketPrice;
    }

    public String getCostPrice() {
        return CostPrice;
    }

    public void setCostPrice(String costPrice) {
        CostPrice = costPrice;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getIsBest() {
        return IsBest;
    }

    public void setIsBest(int isBest) {
        IsBest = isBest;
    }

    public int getIsNew() {
        return IsNew;
    }

    public void setIsNew(int isNew) {
        IsNew = isNew;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    /**
     * Returns the raw text, which stays null until setWeight is called.
     */
    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getShowImg() {
        return MyStringUtils.isEmptyString(ShowImg) ? "" : ShowImg;
    }

    public void setShowImg(String showImg) {
        ShowImg = showImg;
    }

    public int getSaleCount() {
        return SaleCount;
    }

    public void setSaleCount(int saleCount) {
        SaleCount = saleCount;
    }

    public int getVisitCount() {
        return VisitCount;
    }

    public void setVisitCount(int visitCount) {
        VisitCount = visitCount;
    }

    public int getReviewCount() {
        return ReviewCount;
    }

    public void setReviewCount(int reviewCount) {
        ReviewCount = reviewCount;
    }

    /**
     * Returns the raw value without normalising, so it can be null or empty.
     */
    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getShortTitle() {
        return MyStringUtils.isEmptyString(ShortTitle) ? "" : ShortTitle;
    }

    public void setShortTitle(String shortTitle) {
        ShortTitle = shortTitle;
    }

    public int getBuy_weight() {
        return buy_weight;
    }

    public void setBuy_weight(int buy_weight) {
        this.buy_weight = buy_weight;
    }

    public String getEffect() {
        return MyStringUtils.isEmptyString(effect) ? "" : effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getDosage() {
        return MyStringUtils.isEmptyString(dosage) ? "" : dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public int getSell_num() {
        return sell_num;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }

    /**
     * For example, with ShopPrice never set, getShopPrice() returns "" but this method prints
     * ShopPrice='null', because Java string concatenation writes a null reference as null.
     */
    @Override
    public String toString() {
        return "ProductEntity{" +
                "Pid=" + Pid +
                ", PSN='" + PSN + '\'' +
                ", CateId=" + CateId +
                ", BrandId=" + BrandId +
                ", SKUGid=" + SKUGid +
                ", Name='" + Name + '\'' +
                ", ShopPrice='" + ShopPrice + '\'' +
                ", MarketPrice='" + MarketPrice + '\'' +
                ", CostPrice='" + CostPrice + '\'' +
                ", State=" + State +
                ", IsBest=" + IsBest +
                ", IsNew=" + IsNew +
                ", DisplayOrder=" + DisplayOrder +
                ", Weight='" + Weight + '\'' +
                ", ShowImg='" + ShowImg + '\'' +
                ", SaleCount=" + SaleCount +
                ", VisitCount=" + VisitCount +
                ", ReviewCount=" + ReviewCount +
                ", AddTime='" + AddTime + '\'' +
                ", PType=" + PType +
                ", ShortTitle='" + ShortTitle + '\'' +
                ", unit='" + unit + '\'' +
                ", ispoison=" + ispoison +
                ", buy_weight=" + buy_weight +
                ", effect='" + effect + '\'' +
                ", dosage='" + dosage + '\'' +
                ", sell_num=" + sell_num +
                ", StockNumber=" + StockNumber +
                ", alias='" + alias + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", initials='" + initials + '\'' +
                '}';
    }
}
