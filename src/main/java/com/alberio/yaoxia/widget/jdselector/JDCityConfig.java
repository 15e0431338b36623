/*
 * Immutable holder for the picker's title, read once when JDCityPicker builds its dialog.
 */
package com.alberio.yaoxia.widget.jdselector;

/**
 * How the region picker shows: its title. Made with new JDCityConfig.Builder()...build().
 */
public class JDCityConfig {

    private final String title;

    private JDCityConfig(Builder builder) {
        this.title = builder.title;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        /**
         * The default title, used when setTitle is never called.
         */
        private String title = "请选择所在地区";

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public JDCityConfig build() {
            return new JDCityConfig(this);
        }
    }
}
