package com.king.view.flutteringlayout;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int duration = 0x7f0400b9;
        public static final int enter_duration = 0x7f0400ca;
        public static final int same_size = 0x7f0401d6;
        public static final int scale = 0x7f0401d7;
    }
    public static final class drawable {
        public static final int resource_heart0 = 0x7f080267;
        public static final int resource_heart1 = 0x7f080268;
        public static final int resource_heart10 = 0x7f080269;
        public static final int resource_heart2 = 0x7f08026a;
        public static final int resource_heart3 = 0x7f08026b;
        public static final int resource_heart4 = 0x7f08026c;
        public static final int resource_heart5 = 0x7f08026d;
        public static final int resource_heart6 = 0x7f08026e;
        public static final int resource_heart7 = 0x7f08026f;
        public static final int resource_heart8 = 0x7f080270;
        public static final int resource_heart9 = 0x7f080271;
    }
    public static final class string {
        public static final int app_name = 0x7f0f00e5;
    }
    public static final class styleable {
        public static final int[] FlutteringLayout = {
            R.attr.duration, R.attr.enter_duration, R.attr.same_size, R.attr.scale
        };
        /**
          * <p>This symbol is the offset where the {@link com.king.view.flutteringlayout.R.attr#duration}
          * attribute's value can be found in the {@link #FlutteringLayout} array.
         */
        public static final int FlutteringLayout_duration = 0;
        /**
          * <p>This symbol is the offset where the {@link com.king.view.flutteringlayout.R.attr#enter_duration}
          * attribute's value can be found in the {@link #FlutteringLayout} array.
         */
        public static final int FlutteringLayout_enter_duration = 1;
        /**
          * <p>This symbol is the offset where the {@link com.king.view.flutteringlayout.R.attr#same_size}
          * attribute's value can be found in the {@link #FlutteringLayout} array.
         */
        public static final int FlutteringLayout_same_size = 2;
        /**
          * <p>This symbol is the offset where the {@link com.king.view.flutteringlayout.R.attr#scale}
          * attribute's value can be found in the {@link #FlutteringLayout} array.
         */
        public static final int FlutteringLayout_scale = 3;
    };
}
