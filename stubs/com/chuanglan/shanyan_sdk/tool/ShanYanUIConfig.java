// Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk.tool) ShanYanUIConfig: the look of the SDK's
// login page. The stand-in shows no page, so the builder takes the settings and keeps none.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class ShanYanUIConfig {

    public static class Builder {
        public Builder setNavText(String text) { return this; }

        public Builder setLogoImgPath(Drawable logo) { return this; }

        public Builder setLogoWidth(int width) { return this; }

        public Builder setLogoHeight(int height) { return this; }

        public Builder setLogoOffsetY(int offsetY) { return this; }

        public Builder setNumFieldOffsetY(int offsetY) { return this; }

        public Builder setNumberBold(boolean bold) { return this; }

        public Builder setNumberSize(int size) { return this; }

        public Builder setSloganTextSize(int size) { return this; }

        public Builder setSloganOffsetY(int offsetY) { return this; }

        public Builder setLogBtnOffsetY(int offsetY) { return this; }

        public Builder setLogBtnWidth(int width) { return this; }

        public Builder setLogBtnHeight(int height) { return this; }

        public Builder setLogBtnImgPath(Drawable background) { return this; }

        public Builder addCustomView(View view, boolean finish, boolean type, ShanYanCustomInterface listener) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) { return this; }

        public Builder setCheckedImgPath(Drawable checked) { return this; }

        public Builder setUncheckedImgPath(Drawable unchecked) { return this; }

        public Builder setCheckBoxWH(int width, int height) { return this; }

        public Builder setPrivacyOffsetY(int offsetY) { return this; }

        public Builder setPrivacyGravityHorizontalCenter(boolean center) { return this; }

        public Builder setPrivacyOffsetX(int offsetX) { return this; }

        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) { return this; }

        public Builder setPrivacyTextSize(int size) { return this; }

        public Builder setPrivacyOffsetGravityLeft(boolean left) { return this; }

        public Builder setOperatorPrivacyAtLast(boolean last) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }

        public Builder setAppPrivacyOne(String name, String url) { return this; }

        public Builder setAppPrivacyTwo(String name, String url) { return this; }

        public Builder setPrivacyText(String start, String and1, String and2, String and3, String end) {
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
