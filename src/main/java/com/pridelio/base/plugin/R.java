package com.pridelio.base.plugin;

public final class R {

    public static final class anim {
        public static final int style_bottom_in = 2131034116;
        public static final int style_bottom_out = 2131034117;
        public static final int style_dialog_enter = 2131034118;
        public static final int style_dialog_exit = 2131034119;
        public static final int style_pophidden_anim = 2131034120;
        public static final int style_popshow_anim = 2131034121;
        public static final int style_push_bottom_in = 2131034122;
        public static final int style_push_bottom_out = 2131034123;
    }

    public static final class attr {
        public static final int icon_arrow_left = 2130772053;
        public static final int isHaveBack = 2130772056;
        public static final int isHaveTitle = 2130772054;
        public static final int isHaveTitle_Line = 2130772055;
        public static final int themeColor = 2130772050;
        public static final int titleColor = 2130772051;
        public static final int titleTextColor = 2130772052;
    }

    public static final class color {
        public static final int app_blue = 2131230720;
        public static final int app_textcolor = 2131230722;
        public static final int app_textcolor2 = 2131230723;
        public static final int app_textcolor3 = 2131230724;
        public static final int appcolor = 2131230725;
        public static final int appcolor2 = 2131230726;
        public static final int background = 2131230727;
        public static final int black = 2131230729;
        public static final int line = 2131230740;
        public static final int province_line_border = 2131230743;
        public static final int red = 2131230744;
        public static final int transparent = 2131230755;
        public static final int white = 2131230756;
        public static final int yellow = 2131230761;
    }

    public static final class drawable {
        public static final int rotate_http_dialog = 2130837526;
        public static final int selector_checkbox = 2130837532;
        public static final int selector_checkbox_text_color = 2130837533;
        public static final int selector_text_color = 2130837534;
        public static final int shape_progress_dialog = 2130837555;
        public static final int shape_toast_white = 2130837565;
    }

    public static final class id {
        public static final int right_text = 2131362058;
        public static final int root_content_view = 2131362052;
        public static final int system_window = 2131362054;
        public static final int tittlebar = 2131362053;
        public static final int toolbar = 2131362055;
        public static final int toolbar_left = 2131362056;
        public static final int toolbar_right = 2131362057;
        public static final int toolbar_tittle = 2131362059;
        public static final int tv_img = 2131361947;
        public static final int view_line = 2131362060;
    }

    public static final class layout {
        public static final int http_progress_dialog = 2130968601;
        public static final int root_layout = 2130968631;
        public static final int root_layout_transparent = 2130968632;
        public static final int toolbar = 2130968636;
    }

    public static final class mipmap {
        public static final int icon_arrow_left_black = 2130903053;
        public static final int icon_arrow_left_white = 2130903054;
        public static final int img_checkbox_checked = 2130903105;
        public static final int img_checkbox_nomal = 2130903106;
        public static final int img_progress_http = 2130903109;
    }

    public static final class style {
        public static final int App_Theme_blue = 2131492865;
        public static final int App_Theme_blue_NoTitle = 2131492866;
        public static final int App_Theme_orange = 2131492867;
        public static final int App_Theme_orange_NoTitle = 2131492868;
        public static final int App_Theme_white = 2131492869;
        public static final int App_Theme_white_NoTitle = 2131492870;
        public static final int Base_Theme = 2131492873;
        public static final int ButtonStyle = 2131492877;
        public static final int CheckBoxStyle = 2131492878;
        public static final int DialogTransparent = 2131492879;
        public static final int EditTextStyle = 2131492880;
        public static final int ListViewStyle = 2131492881;
        public static final int TextViewStyle = 2131492884;
        public static final int Transparent_Theme = 2131492885;
        public static final int Transparent_Theme_Bottom = 2131492886;
        public static final int bottom_enter_style = 2131492896;
        public static final int horizontal_line = 2131492897;
    }

    public static final class styleable {
        public static final int BaseThemeAttr_icon_arrow_left = 3;
        public static final int BaseThemeAttr_isHaveBack = 6;
        public static final int BaseThemeAttr_isHaveTitle = 4;
        public static final int BaseThemeAttr_isHaveTitle_Line = 5;
        public static final int BaseThemeAttr_themeColor = 0;
        public static final int BaseThemeAttr_titleColor = 1;
        public static final int BaseThemeAttr_titleTextColor = 2;
        public static final int[] BaseThemeAttr = {R.attr.themeColor, R.attr.titleColor, R.attr.titleTextColor, R.attr.icon_arrow_left, R.attr.isHaveTitle, R.attr.isHaveTitle_Line, R.attr.isHaveBack};
    }
}
