package com.alberio.yaoxia.mvp.kaifang.entity;

import java.io.Serializable;
import java.util.List;

public class WrapSpec implements Serializable {
    private List<WrapSpec.ProctypesInGroupBean> proctypesInGroup;
    private String specs;

    public List<WrapSpec.ProctypesInGroupBean> getProctypesInGroup() {
        return proctypesInGroup;
    }

    public void setProctypesInGroup(List<WrapSpec.ProctypesInGroupBean> proctypesInGroup) {
        this.proctypesInGroup = proctypesInGroup;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public static class SpecsBean implements Serializable {
        private Integer specId;
        private String specName;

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
                private String val;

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

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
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
