package com.sj.emoji;

public final class R {

    private R() {}

    public static final class mipmap {
        public static final int emoji_0x1f319 = 2131689535;
        public static final int emoji_0x1f31f = 2131689536;
        public static final int emoji_0x1f339 = 2131689537;
        public static final int emoji_0x1f33b = 2131689538;
        public static final int emoji_0x1f341 = 2131689539;
        public static final int emoji_0x1f343 = 2131689540;
        public static final int emoji_0x1f37a = 2131689541;
        public static final int emoji_0x1f380 = 2131689542;
        public static final int emoji_0x1f381 = 2131689543;
        public static final int emoji_0x1f382 = 2131689544;
        public static final int emoji_0x1f385 = 2131689545;
        public static final int emoji_0x1f3e0 = 2131689546;
        public static final int emoji_0x1f431 = 2131689547;
        public static final int emoji_0x1f436 = 2131689548;
        public static final int emoji_0x1f444 = 2131689549;
        public static final int emoji_0x1f446 = 2131689550;
        public static final int emoji_0x1f447 = 2131689551;
        public static final int emoji_0x1f448 = 2131689552;
        public static final int emoji_0x1f449 = 2131689553;
        public static final int emoji_0x1f44a = 2131689554;
        public static final int emoji_0x1f44c = 2131689555;
        public static final int emoji_0x1f44d = 2131689556;
        public static final int emoji_0x1f44e = 2131689557;
        public static final int emoji_0x1f44f = 2131689558;
        public static final int emoji_0x1f457 = 2131689559;
        public static final int emoji_0x1f466 = 2131689560;
        public static final int emoji_0x1f467 = 2131689561;
        public static final int emoji_0x1f468 = 2131689562;
        public static final int emoji_0x1f469 = 2131689563;
        public static final int emoji_0x1f47b = 2131689564;
        public static final int emoji_0x1f47f = 2131689565;
        public static final int emoji_0x1f48e = 2131689566;
        public static final int emoji_0x1f494 = 2131689567;
        public static final int emoji_0x1f4a3 = 2131689568;
        public static final int emoji_0x1f4aa = 2131689569;
        public static final int emoji_0x1f4f1 = 2131689570;
        public static final int emoji_0x1f50d = 2131689571;
        public static final int emoji_0x1f559 = 2131689572;
        public static final int emoji_0x1f601 = 2131689573;
        public static final int emoji_0x1f602 = 2131689574;
        public static final int emoji_0x1f603 = 2131689575;
        public static final int emoji_0x1f604 = 2131689576;
        public static final int emoji_0x1f609 = 2131689577;
        public static final int emoji_0x1f60a = 2131689578;
        public static final int emoji_0x1f60c = 2131689579;
        public static final int emoji_0x1f60d = 2131689580;
        public static final int emoji_0x1f60f = 2131689581;
        public static final int emoji_0x1f612 = 2131689582;
        public static final int emoji_0x1f613 = 2131689583;
        public static final int emoji_0x1f614 = 2131689584;
        public static final int emoji_0x1f616 = 2131689585;
        public static final int emoji_0x1f618 = 2131689586;
        public static final int emoji_0x1f61a = 2131689587;
        public static final int emoji_0x1f61c = 2131689588;
        public static final int emoji_0x1f61d = 2131689589;
        public static final int emoji_0x1f61e = 2131689590;
        public static final int emoji_0x1f620 = 2131689591;
        public static final int emoji_0x1f621 = 2131689592;
        public static final int emoji_0x1f622 = 2131689593;
        public static final int emoji_0x1f623 = 2131689594;
        public static final int emoji_0x1f625 = 2131689595;
        public static final int emoji_0x1f628 = 2131689596;
        public static final int emoji_0x1f62a = 2131689597;
        public static final int emoji_0x1f62d = 2131689598;
        public static final int emoji_0x1f630 = 2131689599;
        public static final int emoji_0x1f631 = 2131689600;
        public static final int emoji_0x1f632 = 2131689601;
        public static final int emoji_0x1f633 = 2131689602;
        public static final int emoji_0x1f637 = 2131689603;
        public static final int emoji_0x1f64f = 2131689604;
        public static final int emoji_0x1f697 = 2131689605;
        public static final int emoji_0x2600 = 2131689606;
        public static final int emoji_0x2601 = 2131689607;
        public static final int emoji_0x2614 = 2131689608;
        public static final int emoji_0x2615 = 2131689609;
        public static final int emoji_0x26a1 = 2131689610;
        public static final int emoji_0x26bd = 2131689611;
        public static final int emoji_0x270a = 2131689612;
        public static final int emoji_0x270c = 2131689613;
        public static final int emoji_0x2764 = 2131689614;

        private mipmap() {}
    }
}
