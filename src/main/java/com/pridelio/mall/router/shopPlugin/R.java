package com.pridelio.mall.router.shopPlugin;

public final class R {
    
    public static final class anim {
        public static final int style_bottom_in = 0x7f050004;
        public static final int style_bottom_out = 0x7f050005;
        public static final int style_dialog_enter = 0x7f050006;
        public static final int style_dialog_exit = 0x7f050007;
        public static final int style_pophidden_anim = 0x7f050008;
        public static final int style_popshow_anim = 0x7f050009;
        public static final int style_push_bottom_in = 0x7f05000a;
        public static final int style_push_bottom_out = 0x7f05000b;
    }
    
    public static final class attr {
        public static final int coordinatorLayoutStyle = 0x7f010006;
        public static final int delay_time = 0x7f010045;
        public static final int fastScrollEnabled = 0x7f01007d;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f010080;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f010081;
        public static final int fastScrollVerticalThumbDrawable = 0x7f01007e;
        public static final int fastScrollVerticalTrackDrawable = 0x7f01007f;
        public static final int icon_arrow_left = 0x7f010055;
        public static final int image_scale_type = 0x7f010051;
        public static final int indicator = 0x7f01003a;
        public static final int indicator_color = 0x7f01003b;
        public static final int indicator_drawable_selected = 0x7f01004f;
        public static final int indicator_drawable_unselected = 0x7f010050;
        public static final int indicator_height = 0x7f01004d;
        public static final int indicator_margin = 0x7f01004e;
        public static final int indicator_width = 0x7f01004c;
        public static final int ios = 0x7f010088;
        public static final int isHaveBack = 0x7f010058;
        public static final int isHaveTitle = 0x7f010056;
        public static final int isHaveTitle_Line = 0x7f010057;
        public static final int is_auto_play = 0x7f010047;
        public static final int keylines = 0x7f01005b;
        public static final int layoutManager = 0x7f010079;
        public static final int layout_anchor = 0x7f01005e;
        public static final int layout_anchorGravity = 0x7f010060;
        public static final int layout_behavior = 0x7f01005d;
        public static final int layout_dodgeInsetEdges = 0x7f010062;
        public static final int layout_insetEdge = 0x7f010061;
        public static final int layout_keyline = 0x7f01005f;
        public static final int leftSwipe = 0x7f010089;
        public static final int ratio = 0x7f010077;
        public static final int ratioImg = 0x7f010078;
        public static final int reverseLayout = 0x7f01007b;
        public static final int scroll_time = 0x7f010046;
        public static final int spanCount = 0x7f01007a;
        public static final int stackFromEnd = 0x7f01007c;
        public static final int statusBarBackground = 0x7f01005c;
        public static final int swipeEnable = 0x7f010087;
        public static final int themeColor = 0x7f010052;
        public static final int titleColor = 0x7f010053;
        public static final int titleTextColor = 0x7f010054;
        public static final int title_background = 0x7f010048;
        public static final int title_height = 0x7f01004b;
        public static final int title_textcolor = 0x7f010049;
        public static final int title_textsize = 0x7f01004a;
        public static final int xTabBackgroundColor = 0x7f0100b2;
        public static final int xTabContentStart = 0x7f0100b4;
        public static final int xTabDisplayNum = 0x7f0100b9;
        public static final int xTabDividerColor = 0x7f0100be;
        public static final int xTabDividerGravity = 0x7f0100bf;
        public static final int xTabDividerHeight = 0x7f0100bb;
        public static final int xTabDividerWidth = 0x7f0100bc;
        public static final int xTabDividerWidthWidthText = 0x7f0100bd;
        public static final int xTabGravity = 0x7f0100b6;
        public static final int xTabIndicatorColor = 0x7f0100a7;
        public static final int xTabIndicatorHeight = 0x7f0100a5;
        public static final int xTabIndicatorWidth = 0x7f0100a6;
        public static final int xTabMaxWidth = 0x7f0100b1;
        public static final int xTabMinWidth = 0x7f0100b0;
        public static final int xTabMode = 0x7f0100b5;
        public static final int xTabPadding = 0x7f0100a8;
        public static final int xTabPaddingBottom = 0x7f0100ac;
        public static final int xTabPaddingEnd = 0x7f0100ab;
        public static final int xTabPaddingStart = 0x7f0100a9;
        public static final int xTabPaddingTop = 0x7f0100aa;
        public static final int xTabSelectedBackgroundColor = 0x7f0100b3;
        public static final int xTabSelectedTextColor = 0x7f0100af;
        public static final int xTabSelectedTextSize = 0x7f0100b8;
        public static final int xTabTextAllCaps = 0x7f0100ba;
        public static final int xTabTextAppearance = 0x7f0100ad;
        public static final int xTabTextColor = 0x7f0100ae;
        public static final int xTabTextSize = 0x7f0100b7;
    }
    
    public static final class color {
        public static final int app_blue = 0x7f080000;
        public static final int app_textcolor = 0x7f080002;
        public static final int app_textcolor2 = 0x7f080003;
        public static final int app_textcolor3 = 0x7f080004;
        public static final int appcolor = 0x7f080005;
        public static final int appcolor2 = 0x7f080006;
        public static final int background = 0x7f080007;
        public static final int black = 0x7f080009;
        public static final int line = 0x7f080014;
        public static final int province_line_border = 0x7f080017;
        public static final int red = 0x7f080018;
        public static final int transparent = 0x7f080023;
        public static final int white = 0x7f080024;
        public static final int yellow = 0x7f080029;
    }
    
    public static final class dimen {
        public static final int design_xtab_max_width = 0x7f090010;
        public static final int design_xtab_scrollable_min_width = 0x7f090011;
        public static final int design_xtab_text_size = 0x7f090012;
        public static final int design_xtab_text_size_2line = 0x7f090013;
        public static final int fastscroll_default_thickness = 0x7f090014;
        public static final int fastscroll_margin = 0x7f090015;
        public static final int fastscroll_minimum_range = 0x7f090016;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f090017;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f090018;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f090019;
        public static final int textandiconmargin = 0x7f09001a;
    }
    
    public static final class drawable {
        public static final int black_background = 0x7f020000;
        public static final int ic_loading_rotate = 0x7f020003;
        public static final int ic_pulltorefresh_arrow = 0x7f020004;
        public static final int loading_01 = 0x7f020006;
        public static final int loading_02 = 0x7f020007;
        public static final int loading_03 = 0x7f020008;
        public static final int loading_04 = 0x7f020009;
        public static final int loading_05 = 0x7f02000a;
        public static final int loading_06 = 0x7f02000b;
        public static final int loading_07 = 0x7f02000c;
        public static final int loading_08 = 0x7f02000d;
        public static final int loading_09 = 0x7f02000e;
        public static final int loading_10 = 0x7f02000f;
        public static final int loading_11 = 0x7f020010;
        public static final int loading_12 = 0x7f020011;
        public static final int progressbar = 0x7f020012;
        public static final int progressloading = 0x7f020013;
        public static final int radius_gray = 0x7f020014;
        public static final int radius_white = 0x7f020015;
        public static final int rotate_http_dialog = 0x7f020016;
        public static final int selector_checkbox = 0x7f02001c;
        public static final int selector_checkbox_text_color = 0x7f02001d;
        public static final int selector_text_color = 0x7f02001e;
        public static final int shape_input_white = 0x7f02002a;
        public static final int shape_progress_dialog = 0x7f020033;
        public static final int shape_toast_white = 0x7f02003d;
        public static final int wheel_bg = 0x7f02004a;
        public static final int wheel_val = 0x7f02004b;
    }
    
    public static final class id {
        public static final int bannerFrame = 0x7f0a0059;
        public static final int bannerTitle = 0x7f0a005e;
        public static final int bottom = 0x7f0a0002;
        public static final int center = 0x7f0a0038;
        public static final int center_crop = 0x7f0a0039;
        public static final int center_inside = 0x7f0a003a;
        public static final int end = 0x7f0a0003;
        public static final int fit_center = 0x7f0a003b;
        public static final int fit_end = 0x7f0a003c;
        public static final int fit_start = 0x7f0a003d;
        public static final int fit_xy = 0x7f0a003e;
        public static final int fixed = 0x7f0a004d;
        public static final int head_arrowImageView = 0x7f0a0100;
        public static final int head_contentLayout = 0x7f0a00ff;
        public static final int head_lastUpdatedTextView = 0x7f0a0103;
        public static final int head_progressBar = 0x7f0a0101;
        public static final int head_tipsTextView = 0x7f0a0102;
        public static final int header_refresh_time_container = 0x7f0a00fb;
        public static final int indicator = 0x7f0a005b;
        public static final int indicatorInside = 0x7f0a0060;
        public static final int item_touch_helper_previous_elevation = 0x7f0a0000;
        public static final int last_refresh_time = 0x7f0a00fc;
        public static final int left = 0x7f0a0004;
        public static final int listview_foot_more = 0x7f0a00f7;
        public static final int listview_foot_progress = 0x7f0a00f6;
        public static final int listview_header_arrow = 0x7f0a00fd;
        public static final int listview_header_content = 0x7f0a00f8;
        public static final int listview_header_progressbar = 0x7f0a00fe;
        public static final int listview_header_text = 0x7f0a00f9;
        public static final int matrix = 0x7f0a003f;
        public static final int none = 0x7f0a0014;
        public static final int numIndicator = 0x7f0a005c;
        public static final int numIndicatorInside = 0x7f0a005f;
        public static final int refresh_status_textview = 0x7f0a00fa;
        public static final int right = 0x7f0a0005;
        public static final int right_text = 0x7f0a010a;
        public static final int root_content_view = 0x7f0a0104;
        public static final int scrollable = 0x7f0a004e;
        public static final int start = 0x7f0a0006;
        public static final int system_window = 0x7f0a0106;
        public static final int titleView = 0x7f0a005d;
        public static final int tittlebar = 0x7f0a0105;
        public static final int toolbar = 0x7f0a0107;
        public static final int toolbar_left = 0x7f0a0108;
        public static final int toolbar_right = 0x7f0a0109;
        public static final int toolbar_tittle = 0x7f0a010b;
        public static final int top = 0x7f0a0007;
        public static final int tv_img = 0x7f0a009b;
        public static final int view_line = 0x7f0a010c;
        public static final int viewpager = 0x7f0a005a;
    }
    
    public static final class layout {
        public static final int banner = 0x7f040003;
        public static final int design_layout_xtab_icon = 0x7f040008;
        public static final int design_layout_xtab_text = 0x7f040009;
        public static final int http_progress_dialog = 0x7f040019;
        public static final int listview_footer = 0x7f040032;
        public static final int listview_header = 0x7f040033;
        public static final int pull_to_refresh_head = 0x7f040036;
        public static final int root_layout = 0x7f040037;
        public static final int root_layout_transparent = 0x7f040038;
        public static final int toolbar = 0x7f04003c;
    }
    
    public static final class mipmap {
        public static final int icon_arrow_left_black = 0x7f03000d;
        public static final int icon_arrow_left_white = 0x7f03000e;
        public static final int img_checkbox_checked = 0x7f030041;
        public static final int img_checkbox_nomal = 0x7f030042;
        public static final int img_progress_http = 0x7f030045;
    }
    
    public static final class string {
        public static final int cancel = 0x7f070009;
        public static final int confirm = 0x7f07000a;
        public static final int listview_header_hint_normal = 0x7f070000;
        public static final int listview_header_hint_release = 0x7f070001;
        public static final int listview_header_last_time = 0x7f070002;
        public static final int listview_loading = 0x7f070003;
        public static final int loading_done = 0x7f070004;
        public static final int nomore_loading = 0x7f070005;
        public static final int permission_not_available = 0x7f07000c;
        public static final int permission_not_available_msg = 0x7f07000d;
        public static final int permission_to_success = 0x7f07000e;
        public static final int refresh_done = 0x7f070006;
        public static final int refreshing = 0x7f070007;
        public static final int text_getidentifying = 0x7f07000f;
    }
    
    public static final class style {
        public static final int App_Theme_blue = 0x7f0c0001;
        public static final int App_Theme_blue_NoTitle = 0x7f0c0002;
        public static final int App_Theme_orange = 0x7f0c0003;
        public static final int App_Theme_orange_NoTitle = 0x7f0c0004;
        public static final int App_Theme_white = 0x7f0c0005;
        public static final int App_Theme_white_NoTitle = 0x7f0c0006;
        public static final int Base_Theme = 0x7f0c0009;
        public static final int ButtonStyle = 0x7f0c000d;
        public static final int CheckBoxStyle = 0x7f0c000e;
        public static final int DialogTransparent = 0x7f0c000f;
        public static final int EditTextStyle = 0x7f0c0010;
        public static final int ListViewStyle = 0x7f0c0011;
        public static final int TextViewStyle = 0x7f0c0014;
        public static final int Transparent_Theme = 0x7f0c0015;
        public static final int Transparent_Theme_Bottom = 0x7f0c0016;
        public static final int Widget_Design_XTabLayout = 0x7f0c001a;
        public static final int Widget_Support_CoordinatorLayout = 0x7f0c001b;
        public static final int XTextAppearance = 0x7f0c001c;
        public static final int bottom_enter_style = 0x7f0c0020;
        public static final int horizontal_line = 0x7f0c0021;
    }
    
    public static final class styleable {
        public static final int[] AVLoadingIndicatorView = { 0x7f01003a, 0x7f01003b };
        public static final int AVLoadingIndicatorView_indicator = 0;
        public static final int AVLoadingIndicatorView_indicator_color = 1;
        public static final int[] Banner = { 0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051 };
        public static final int Banner_delay_time = 0;
        public static final int Banner_image_scale_type = 12;
        public static final int Banner_indicator_drawable_selected = 10;
        public static final int Banner_indicator_drawable_unselected = 11;
        public static final int Banner_indicator_height = 8;
        public static final int Banner_indicator_margin = 9;
        public static final int Banner_indicator_width = 7;
        public static final int Banner_is_auto_play = 2;
        public static final int Banner_scroll_time = 1;
        public static final int Banner_title_background = 3;
        public static final int Banner_title_height = 6;
        public static final int Banner_title_textcolor = 4;
        public static final int Banner_title_textsize = 5;
        public static final int[] BaseThemeAttr = { 0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058 };
        public static final int BaseThemeAttr_icon_arrow_left = 3;
        public static final int BaseThemeAttr_isHaveBack = 6;
        public static final int BaseThemeAttr_isHaveTitle = 4;
        public static final int BaseThemeAttr_isHaveTitle_Line = 5;
        public static final int BaseThemeAttr_themeColor = 0;
        public static final int BaseThemeAttr_titleColor = 1;
        public static final int BaseThemeAttr_titleTextColor = 2;
        public static final int[] CoordinatorLayout = { 0x7f01005b, 0x7f01005c };
        public static final int[] CoordinatorLayout_Layout = { 16842931, 0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061, 0x7f010062 };
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 2;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        public static final int CoordinatorLayout_Layout_layout_behavior = 1;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] RatioBanner = { 0x7f010077 };
        public static final int RatioBanner_ratio = 0;
        public static final int[] RatioImageView = { 0x7f010078 };
        public static final int RatioImageView_ratioImg = 0;
        public static final int[] RecyclerView = { 0x10100c4, 0x10100f1, 0x7f010079, 0x7f01007a, 0x7f01007b, 0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f, 0x7f010080, 0x7f010081 };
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
        public static final int[] SwipeMenuLayout = { 0x7f010087, 0x7f010088, 0x7f010089 };
        public static final int SwipeMenuLayout_ios = 1;
        public static final int SwipeMenuLayout_leftSwipe = 2;
        public static final int SwipeMenuLayout_swipeEnable = 0;
        public static final int[] XTabItem = { 0x1010002, 0x10100f2, 0x101014f };
        public static final int XTabItem_android_icon = 0;
        public static final int XTabItem_android_layout = 1;
        public static final int XTabItem_android_text = 2;
        public static final int[] XTabLayout = { 0x7f0100a5, 0x7f0100a6, 0x7f0100a7, 0x7f0100a8, 0x7f0100a9, 0x7f0100aa, 0x7f0100ab, 0x7f0100ac, 0x7f0100ad, 0x7f0100ae, 0x7f0100af, 0x7f0100b0, 0x7f0100b1, 0x7f0100b2, 0x7f0100b3, 0x7f0100b4, 0x7f0100b5, 0x7f0100b6, 0x7f0100b7, 0x7f0100b8, 0x7f0100b9, 0x7f0100ba, 0x7f0100bb, 0x7f0100bc, 0x7f0100bd, 0x7f0100be, 0x7f0100bf };
        public static final int XTabLayout_xTabBackgroundColor = 13;
        public static final int XTabLayout_xTabContentStart = 15;
        public static final int XTabLayout_xTabDisplayNum = 20;
        public static final int XTabLayout_xTabDividerColor = 25;
        public static final int XTabLayout_xTabDividerGravity = 26;
        public static final int XTabLayout_xTabDividerHeight = 22;
        public static final int XTabLayout_xTabDividerWidth = 23;
        public static final int XTabLayout_xTabDividerWidthWidthText = 24;
        public static final int XTabLayout_xTabGravity = 17;
        public static final int XTabLayout_xTabIndicatorColor = 2;
        public static final int XTabLayout_xTabIndicatorHeight = 0;
        public static final int XTabLayout_xTabIndicatorWidth = 1;
        public static final int XTabLayout_xTabMaxWidth = 12;
        public static final int XTabLayout_xTabMinWidth = 11;
        public static final int XTabLayout_xTabMode = 16;
        public static final int XTabLayout_xTabPadding = 3;
        public static final int XTabLayout_xTabPaddingBottom = 7;
        public static final int XTabLayout_xTabPaddingEnd = 6;
        public static final int XTabLayout_xTabPaddingStart = 4;
        public static final int XTabLayout_xTabPaddingTop = 5;
        public static final int XTabLayout_xTabSelectedBackgroundColor = 14;
        public static final int XTabLayout_xTabSelectedTextColor = 10;
        public static final int XTabLayout_xTabSelectedTextSize = 19;
        public static final int XTabLayout_xTabTextAllCaps = 21;
        public static final int XTabLayout_xTabTextAppearance = 8;
        public static final int XTabLayout_xTabTextColor = 9;
        public static final int XTabLayout_xTabTextSize = 18;
    }
}
