package com.obnonor.obnonor;

public final class R {
    public static final class attr {
        public static final int animation=0x7f010003;
        public static final int banner_type=0x7f010002;
        public static final int canShowMR=0x7f010005;
        public static final int placementType=0x7f010004;
        public static final int refresh_time=0x7f010000;
        public static final int test_mode=0x7f010001;
    }
    public static final class drawable {
        public static final int aamgbase11new=0x7f020000;
        public static final int aamgbase14new=0x7f020001;
        public static final int aamgbase1new=0x7f020002;
        public static final int aamgbase22new=0x7f020003;
        public static final int aamgbase2new=0x7f020004;
        public static final int aamgbase33new=0x7f020005;
        public static final int aamgbase4new=0x7f020006;
        public static final int aamgbase5new=0x7f020007;
        public static final int aamgneedle4new=0x7f020008;
        public static final int aaneedle1new=0x7f020009;
        public static final int aaneedle21new=0x7f02000a;
        public static final int aaneedle2new=0x7f02000b;
        public static final int aaneedle5new=0x7f02000c;
        public static final int aaneedle6new=0x7f02000d;
        public static final int aaukmailnew=0x7f02000e;
        public static final int emptyspace=0x7f02000f;
        public static final int finalbutton1=0x7f020010;
        public static final int gauge_gradient=0x7f020011;
        public static final int h1=0x7f020012;
        public static final int ic_launcher=0x7f020013;
        public static final int mail150=0x7f020014;
        public static final int mgbase1=0x7f020015;
        public static final int mgbase100=0x7f020016;
        public static final int mgbase1150=0x7f020017;
        public static final int mgbase2=0x7f020018;
        public static final int mgbase2150=0x7f020019;
        public static final int mgbase3=0x7f02001a;
        public static final int mgbase3150=0x7f02001b;
        public static final int mgbase4=0x7f02001c;
        public static final int mgbase4150=0x7f02001d;
        public static final int mgbase4150new=0x7f02001e;
        public static final int mgbase5=0x7f02001f;
        public static final int mgbase5150=0x7f020020;
        public static final int mgbase5150new=0x7f020021;
        public static final int mgbase6150new=0x7f020022;
        public static final int needle01=0x7f020023;
        public static final int needle02=0x7f020024;
        public static final int needle03=0x7f020025;
        public static final int needle04=0x7f020026;
        public static final int needle05=0x7f020027;
        public static final int needle05new=0x7f020028;
        public static final int needle05new1=0x7f020029;
        public static final int needle05new2=0x7f02002a;
        public static final int needle05new21=0x7f02002b;
        public static final int needle_gradient=0x7f02002c;
        public static final int newbg=0x7f02002d;
        public static final int speedometer=0x7f02002e;
        public static final int stars150=0x7f02002f;
        public static final int white=0x7f020030;
        public static final int wood=0x7f020031;
        public static final int woodnew=0x7f020032;
    }
    public static final class id {
        public static final int adView=0x7f070011;
        public static final int altimetericon=0x7f070004;
        public static final int degreeText=0x7f070006;
        public static final int deltaX=0x7f07000c;
        public static final int deltaY=0x7f07000d;
        public static final int directchild=0x7f070008;
        public static final int emptyRelativeLayout=0x7f070010;
        public static final int gaugeFrame=0x7f070012;
        public static final int gaugeNeedleLay=0x7f070013;
        public static final int gaugeView1=0x7f070001;
        public static final int gaugeView2=0x7f070009;
        public static final int go=0x7f07000f;
        public static final int height=0x7f07000b;
        public static final int horizontalscrollview=0x7f070007;
        public static final int leftText=0x7f070005;
        public static final int menu_settings=0x7f070014;
        public static final int rootlayout=0x7f070000;
        public static final int speed=0x7f07000e;
        public static final int speedometericon=0x7f070003;
        public static final int spinner1=0x7f070002;
        public static final int width=0x7f07000a;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int gauge_layout=0x7f030001;
    }
    public static final class menu {
        public static final int activity_main=0x7f060000;
        public static final int activity_splash=0x7f060001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int menu_settings=0x7f040002;
        public static final int title_activity_splash=0x7f040003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
        public static final int FullscreenTheme=0x7f050002;
    }
    public static final class styleable {
        public static final int[] AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        public static final int AdView_animation = 3;
        public static final int AdView_banner_type = 2;
        public static final int AdView_canShowMR = 5;
        public static final int AdView_placementType = 4;
        public static final int AdView_refresh_time = 0;
        public static final int AdView_test_mode = 1;
    }
}
