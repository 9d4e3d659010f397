package com.pridelio.xrecyclerview;

public final class R {
    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130771974;
        public static final int fastScrollEnabled = 2130772093;
        public static final int fastScrollHorizontalThumbDrawable = 2130772096;
        public static final int fastScrollHorizontalTrackDrawable = 2130772097;
        public static final int fastScrollVerticalThumbDrawable = 2130772094;
        public static final int fastScrollVerticalTrackDrawable = 2130772095;
        public static final int indicator = 2130772026;
        public static final int indicator_color = 2130772027;
        public static final int keylines = 2130772059;
        public static final int layoutManager = 2130772089;
        public static final int layout_anchor = 2130772062;
        public static final int layout_anchorGravity = 2130772064;
        public static final int layout_behavior = 2130772061;
        public static final int layout_dodgeInsetEdges = 2130772066;
        public static final int layout_insetEdge = 2130772065;
        public static final int layout_keyline = 2130772063;
        public static final int reverseLayout = 2130772091;
        public static final int spanCount = 2130772090;
        public static final int stackFromEnd = 2130772092;
        public static final int statusBarBackground = 2130772060;
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131296276;
        public static final int fastscroll_margin = 2131296277;
        public static final int fastscroll_minimum_range = 2131296278;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296279;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296280;
        public static final int item_touch_helper_swipe_escape_velocity = 2131296281;
        public static final int textandiconmargin = 2131296282;
    }

    public static final class drawable {
        public static final int ic_loading_rotate = 2130837507;
        public static final int ic_pulltorefresh_arrow = 2130837508;
        public static final int loading_01 = 2130837510;
        public static final int loading_02 = 2130837511;
        public static final int loading_03 = 2130837512;
        public static final int loading_04 = 2130837513;
        public static final int loading_05 = 2130837514;
        public static final int loading_06 = 2130837515;
        public static final int loading_07 = 2130837516;
        public static final int loading_08 = 2130837517;
        public static final int loading_09 = 2130837518;
        public static final int loading_10 = 2130837519;
        public static final int loading_11 = 2130837520;
        public static final int loading_12 = 2130837521;
        public static final int progressbar = 2130837522;
        public static final int progressloading = 2130837523;
    }

    public static final class id {
        public static final int bottom = 2131361794;
        public static final int end = 2131361795;
        public static final int head_arrowImageView = 2131362048;
        public static final int head_contentLayout = 2131362047;
        public static final int head_lastUpdatedTextView = 2131362051;
        public static final int head_progressBar = 2131362049;
        public static final int head_tipsTextView = 2131362050;
        public static final int header_refresh_time_container = 2131362043;
        public static final int item_touch_helper_previous_elevation = 2131361792;
        public static final int last_refresh_time = 2131362044;
        public static final int left = 2131361796;
        public static final int listview_foot_more = 2131362039;
        public static final int listview_foot_progress = 2131362038;
        public static final int listview_header_arrow = 2131362045;
        public static final int listview_header_content = 2131362040;
        public static final int listview_header_progressbar = 2131362046;
        public static final int listview_header_text = 2131362041;
        public static final int none = 2131361812;
        public static final int refresh_status_textview = 2131362042;
        public static final int right = 2131361797;
        public static final int start = 2131361798;
        public static final int top = 2131361799;
    }

    public static final class layout {
        public static final int listview_footer = 2130968626;
        public static final int listview_header = 2130968627;
        public static final int pull_to_refresh_head = 2130968630;
    }

    public static final class string {
        public static final int listview_header_hint_normal = 2131165184;
        public static final int listview_header_hint_release = 2131165185;
        public static final int listview_header_last_time = 2131165186;
        public static final int listview_loading = 2131165187;
        public static final int loading_done = 2131165188;
        public static final int nomore_loading = 2131165189;
        public static final int refresh_done = 2131165190;
        public static final int refreshing = 2131165191;
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2131492891;
    }

    public static final class styleable {
        public static final int AVLoadingIndicatorView_indicator = 0;
        public static final int AVLoadingIndicatorView_indicator_color = 1;
        public static final int[] AVLoadingIndicatorView = new int[]{2130772026, 2130772027};
        public static final int[] CoordinatorLayout = new int[]{2130772059, 2130772060};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int[] CoordinatorLayout_Layout = new int[]{16842931, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066};
        public static final int CoordinatorLayout_Layout_layout_anchor = 2;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        public static final int CoordinatorLayout_Layout_layout_behavior = 1;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 6;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }
}
