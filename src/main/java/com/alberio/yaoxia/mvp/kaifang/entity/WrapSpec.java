package com.alberio.yaoxia.mvp.kaifang.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WrapSpec implements Serializable {
    private List<WrapSpec.ProctypesInGroupBean> proctypesInGroup;
    private List<WrapSpec.SpecsBean> specs;

    public List<WrapSpec.ProctypesInGroupBean> getProctypesInGroup() {
        return proctypesInGroup;
    }

    public void setProctypesInGroup(List<WrapSpec.ProctypesInGroupBean> proctypesInGroup) {
        this.proctypesInGroup = proctypesInGroup;
    }

    public List<WrapSpec.SpecsBean> getSpecs() {
        return specs;
    }

    public void setSpecs(List<WrapSpec.SpecsBean> specs) {
        this.specs = specs;
    }

    public static class SpecsBean implements Serializable {
        private Integer specId;
        private String specName;
        private Integer isDefault;

        public Integer getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(Integer isDefault) {
            this.isDefault = isDefault;
        }
        private List<WrapSpec.SpecsBean.PacksBean> packs;

        public List<WrapSpec.SpecsBean.PacksBean> getPacks() {
            return packs;
        }

        public void setPacks(List<WrapSpec.SpecsBean.PacksBean> packs) {
            this.packs = packs;
        }

        public Integer getSpecId() {
            return specId;
        }

        public void setSpecId(Integer specId) {
            this.specId = specId;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public static class PacksBean implements Serializable {
            private String packSpecUnit;
            private int packId;
            private String packName;
            private Integer isDefault;

            public Integer getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(Integer isDefault) {
                this.isDefault = isDefault;
            }
            private String packUnit;
            private String takeUnit;
            private String yieldName;
            private String tip;
            private String tipPopup;
            private Integer minNum;
            private Integer maxNum;
            private Integer packValIsHidden;
            private Integer packSpecValDef;
            private BigDecimal yieldRateMin;
            private BigDecimal yieldRateMax;
            private List<Integer> packSpecVals;
            private WrapSpec.SpecsBean.PacksBean.PackOptBean packQtyADose;
            private WrapSpec.SpecsBean.PacksBean.PackOptBean takeDoseADay;
            private WrapSpec.SpecsBean.PacksBean.PackOptBean takeTimesADay;
            private WrapSpec.SpecsBean.PacksBean.PackOptBean takeQtyATimes;
            private WrapSpec.SpecsBean.PacksBean.TakeDaysBean takeDays;
            private WrapSpec.SpecsBean.PacksBean.ExcipientsBean excipients;

            public String getPackUnit() {
                return packUnit;
            }

            public void setPackUnit(String packUnit) {
                this.packUnit = packUnit;
            }

            public String getTakeUnit() {
                return takeUnit;
            }

            public void setTakeUnit(String takeUnit) {
                this.takeUnit = takeUnit;
            }

            public String getYieldName() {
                return yieldName;
            }

            public void setYieldName(String yieldName) {
                this.yieldName = yieldName;
            }

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getTipPopup() {
                return tipPopup;
            }

            public void setTipPopup(String tipPopup) {
                this.tipPopup = tipPopup;
            }

            public Integer getMinNum() {
                return minNum;
            }

            public void setMinNum(Integer minNum) {
                this.minNum = minNum;
            }

            public Integer getMaxNum() {
                return maxNum;
            }

            public void setMaxNum(Integer maxNum) {
                this.maxNum = maxNum;
            }

            public Integer getPackValIsHidden() {
                return packValIsHidden;
            }

            public void setPackValIsHidden(Integer packValIsHidden) {
                this.packValIsHidden = packValIsHidden;
            }

            public Integer getPackSpecValDef() {
                return packSpecValDef;
            }

            public void setPackSpecValDef(Integer packSpecValDef) {
                this.packSpecValDef = packSpecValDef;
            }

            public BigDecimal getYieldRateMin() {
                return yieldRateMin;
            }

            public void setYieldRateMin(BigDecimal yieldRateMin) {
                this.yieldRateMin = yieldRateMin;
            }

            public BigDecimal getYieldRateMax() {
                return yieldRateMax;
            }

            public void setYieldRateMax(BigDecimal yieldRateMax) {
                this.yieldRateMax = yieldRateMax;
            }

            public List<Integer> getPackSpecVals() {
                return packSpecVals;
            }

            public void setPackSpecVals(List<Integer> packSpecVals) {
                this.packSpecVals = packSpecVals;
            }

            public WrapSpec.SpecsBean.PacksBean.PackOptBean getPackQtyADose() {
                return packQtyADose;
            }

            public void setPackQtyADose(WrapSpec.SpecsBean.PacksBean.PackOptBean packQtyADose) {
                this.packQtyADose = packQtyADose;
            }

            public WrapSpec.SpecsBean.PacksBean.PackOptBean getTakeDoseADay() {
                return takeDoseADay;
            }

            public void setTakeDoseADay(WrapSpec.SpecsBean.PacksBean.PackOptBean takeDoseADay) {
                this.takeDoseADay = takeDoseADay;
            }

            public WrapSpec.SpecsBean.PacksBean.PackOptBean getTakeTimesADay() {
                return takeTimesADay;
            }

            public void setTakeTimesADay(WrapSpec.SpecsBean.PacksBean.PackOptBean takeTimesADay) {
                this.takeTimesADay = takeTimesADay;
            }

            public WrapSpec.SpecsBean.PacksBean.PackOptBean getTakeQtyATimes() {
                return takeQtyATimes;
            }

            public void setTakeQtyATimes(WrapSpec.SpecsBean.PacksBean.PackOptBean takeQtyATimes) {
                this.takeQtyATimes = takeQtyATimes;
            }

            public WrapSpec.SpecsBean.PacksBean.TakeDaysBean getTakeDays() {
                return takeDays;
            }

            public void setTakeDays(WrapSpec.SpecsBean.PacksBean.TakeDaysBean takeDays) {
                this.takeDays = takeDays;
            }

            public WrapSpec.SpecsBean.PacksBean.ExcipientsBean getExcipients() {
                return excipients;
            }

            public void setExcipients(WrapSpec.SpecsBean.PacksBean.ExcipientsBean excipients) {
                this.excipients = excipients;
            }

            /** How many days the medicine is taken: required 1 makes the expected days a must. */
            public static class TakeDaysBean implements Serializable {
                private Integer required;

                public Integer getRequired() {
                    return required;
                }

                public void setRequired(Integer required) {
                    this.required = required;
                }
            }


            public String getPackSpecUnit() {
                return packSpecUnit;
            }

            public void setPackSpecUnit(String packSpecUnit) {
                this.packSpecUnit = packSpecUnit;
            }

            public int getPackId() {
                return packId;
            }

            public void setPackId(int packId) {
                this.packId = packId;
            }

            public String getPackName() {
                return packName;
            }

            public void setPackName(String packName) {
                this.packName = packName;
            }

            public static class ExcipientsBean implements Serializable {
                private List<String> values;
                private List<WrapSpec.SpecsBean.PacksBean.ExcipientsBean.NamesBean> names;

                public List<String> getValues() {
                    return values;
                }

                public void setValues(List<String> values) {
                    this.values = values;
                }

                public List<WrapSpec.SpecsBean.PacksBean.ExcipientsBean.NamesBean> getNames() {
                    return names;
                }

                public void setNames(List<WrapSpec.SpecsBean.PacksBean.ExcipientsBean.NamesBean> names) {
                    this.names = names;
                }

                public static class NamesBean implements Serializable {
                    private String group;
                    private List<String> items;

                    public String getGroup() {
                        return group;
                    }

                    public void setGroup(String group) {
                        this.group = group;
                    }

                    public List<String> getItems() {
                        return items;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }
                }
            }

            public static class PackOptBean implements Serializable {
                private List<Integer> opt;
                private Integer def;
                private String type;
                private Integer val;

                public List<Integer> getOpt() {
                    return opt;
                }

                public void setOpt(List<Integer> opt) {
                    this.opt = opt;
                }

                public Integer getDef() {
                    return def;
                }

                public void setDef(Integer def) {
                    this.def = def;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public Integer getVal() {
                    return val;
                }

                public void setVal(Integer val) {
                    this.val = val;
                }
            }
        }
    }

    public static class ProctypesInGroupBean implements Serializable {
        private Integer id;
        private String name;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
