package com.netease.nimlib.push;

public final class R {

    private R() {}

    public static final class string {

        /** The application name. */
        public static final int app_name = 2131886195;

        private string() {}
    }
}
