/*
 * Describes one drug offered by a provider. Its names, price and unit are stored alongside weights
 * and limits held as BigDecimal. It also carries tags of the RpInfo drug tag type, a list of
 * alternative drugs, a shortage list, a sub-list of FormRp drug entries and one alias entry.
 * AltsBean and AliasBean repeat most of the top-level price and weight fields, so an alternative
 * or alias can be read with the same field names as the main drug. All three classes are passive
 * serializable beans that compute, validate and copy nothing. When the RpInfo, FormRp and
 * NoShortage fields hold values, those types must also be serializable for the object to
 * serialize.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ProviderDuug implements Serializable {
    private String pname;
    private String dic_name;
    /**
     * BigDecimal keeps exact decimal prices, with no binary floating-point rounding. The field is
     * null until set, so arithmetic on it needs a null check. Compare prices with compareTo, since
     * BigDecimal.equals treats 1.0 and 1.00 as different.
     */
    private BigDecimal price;
    private String unit;
    /**
     * pid and dic_id are primitives that default to 0, so an unset id cannot be told apart from a
     * real id of 0.
     */
    private int pid;
    /**
     * This uses the tag type nested in RpInfo's drug entries, so a tag object can be assigned
     * between those entries and this class without conversion.
     */
    private RpInfo.SubRpsBean.DrugsBean.TagsBean tags;
    private List<ProviderDuug.AltsBean> alts;
    private List<NoShortage> noShortage;
    /**
     * type is a plain int defaulting to 0; this class assigns no meaning to its values.
     */
    private int type;
    /**
     * subCount is a String, while subList is a list. Nothing here keeps subCount equal to
     * subList.size(), and reading it as a number requires parsing.
     */
    private String subCount;
    private List<FormRp.DrugsBean> subList;
    private int dic_id;
    private String mname;
    /**
     * unit_weight, equivalent, maxWeight and poisonMaxWeight are independent BigDecimals. This
     * class enforces no ordering between them, such as poisonMaxWeight not exceeding maxWeight,
     * and any of them may be null.
     */
    private BigDecimal unit_weight;
    private BigDecimal equivalent;
    private BigDecimal maxWeight;
    private BigDecimal poisonMaxWeight;
    /**
     * A single alias entry rather than a list; null until set.
     */
    private ProviderDuug.AliasBean alias;

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getDic_name() {
        return dic_name;
    }

    public void setDic_name(String dic_name) {
        this.dic_name = dic_name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public RpInfo.SubRpsBean.DrugsBean.TagsBean getTags() {
        return tags;
    }

    public void setTags(RpInfo.SubRpsBean.DrugsBean.TagsBean tags) {
        this.tags = tags;
    }

    public List<ProviderDuug.AltsBean> getAlts() {
        return alts;
    }

    public void setAlts(List<ProviderDuug.AltsBean> alts) {
        this.alts = alts;
    }

    public List<NoShortage> getNoShortage() {
        return noShortage;
    }

    public void setNoShortage(List<NoShortage> noShortage) {
        this.noShortage = noShortage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubCount() {
        return subCount;
    }

    public void setSubCount(String subCount) {
        this.subCount = subCount;
    }

    public List<FormRp.DrugsBean> getSubList() {
        return subList;
    }

    public void setSubList(List<FormRp.DrugsBean> subList) {
        this.subList = subList;
    }

    public int getDic_id() {
        return dic_id;
    }

    public void setDic_id(int dic_id) {
        this.dic_id = dic_id;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public BigDecimal getUnit_weight() {
        return unit_weight;
    }

    public void setUnit_weight(BigDecimal unit_weight) {
        this.unit_weight = unit_weight;
    }

    public BigDecimal getEquivalent() {
        return equivalent;
    }

    public void setEquivalent(BigDecimal equivalent) {
        this.equivalent = equivalent;
    }

    public BigDecimal getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(BigDecimal maxWeight) {
        this.maxWeight = maxWeight;
    }

    public BigDecimal getPoisonMaxWeight() {
        return poisonMaxWeight;
    }

    public void setPoisonMaxWeight(BigDecimal poisonMaxWeight) {
        this.poisonMaxWeight = poisonMaxWeight;
    }

    public ProviderDuug.AliasBean getAlias() {
        return alias;
    }

    public void setAlias(ProviderDuug.AliasBean alias) {
        this.alias = alias;
    }

    /**
     * One alternative drug. It carries the same price, unit, weight limits, mname and tags as the
     * top level, but has no alts, noShortage, type, subList or alias, so alternatives do not nest
     * further.
     */
    public static class AltsBean implements Serializable {
        private String pname;
        private String dic_name;
        private int dic_id;
        private int pid;
        private BigDecimal price;
        private String unit;
        private BigDecimal unit_weight;
        private BigDecimal equivalent;
        private BigDecimal maxWeight;
        private BigDecimal poisonMaxWeight;
        private String mname;
        private RpInfo.SubRpsBean.DrugsBean.TagsBean tags;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getDic_name() {
            return dic_name;
        }

        public void setDic_name(String dic_name) {
            this.dic_name = dic_name;
        }

        public int getDic_id() {
            return dic_id;
        }

        public void setDic_id(int dic_id) {
            this.dic_id = dic_id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public BigDecimal getUnit_weight() {
            return unit_weight;
        }

        public void setUnit_weight(BigDecimal unit_weight) {
            this.unit_weight = unit_weight;
        }

        public BigDecimal getEquivalent() {
            return equivalent;
        }

        public void setEquivalent(BigDecimal equivalent) {
            this.equivalent = equivalent;
        }

        public BigDecimal getMaxWeight() {
            return maxWeight;
        }

        public void setMaxWeight(BigDecimal maxWeight) {
            this.maxWeight = maxWeight;
        }

        public BigDecimal getPoisonMaxWeight() {
            return poisonMaxWeight;
        }

        public void setPoisonMaxWeight(BigDecimal poisonMaxWeight) {
            this.poisonMaxWeight = poisonMaxWeight;
        }

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public RpInfo.SubRpsBean.DrugsBean.TagsBean getTags() {
            return tags;
        }

        public void setTags(RpInfo.SubRpsBean.DrugsBean.TagsBean tags) {
            this.tags = tags;
        }
    }

    /**
     * One alias entry. It carries price, unit, unit_weight and equivalent, but no maxWeight,
     * poisonMaxWeight or mname, so those limits must be read from the enclosing drug or an
     * alternative.
     */
    public static class AliasBean implements Serializable {
        private int dic_id;
        private String pname;
        private String dic_name;
        private int pid;
        private BigDecimal price;
        private String unit;
        private BigDecimal unit_weight;
        private BigDecimal equivalent;
        private RpInfo.SubRpsBean.DrugsBean.TagsBean tags;

        public int getDic_id() {
            return dic_id;
        }

        public void setDic_id(int dic_id) {
            this.dic_id = dic_id;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getDic_name() {
            return dic_name;
        }

        public void setDic_name(String dic_name) {
            this.dic_name = dic_name;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public BigDecimal getUnit_weight() {
            return unit_weight;
        }

        public void setUnit_weight(BigDecimal unit_weight) {
            this.unit_weight = unit_weight;
        }

        public BigDecimal getEquivalent() {
            return equivalent;
        }

        public void setEquivalent(BigDecimal equivalent) {
            this.equivalent = equivalent;
        }

        public RpInfo.SubRpsBean.DrugsBean.TagsBean getTags() {
            return tags;
        }

        public void setTags(RpInfo.SubRpsBean.DrugsBean.TagsBean tags) {
            this.tags = tags;
        }
    }
}
