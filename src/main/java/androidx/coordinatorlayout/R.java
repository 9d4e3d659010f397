package androidx.coordinatorlayout;

public final class R {

    public static final class attr {

        public static final int keylines = 2130772059;
        public static final int statusBarBackground = 2130772060;
        public static final int layout_behavior = 2130772061;
        public static final int layout_anchor = 2130772062;
        public static final int layout_keyline = 2130772063;
        public static final int layout_anchorGravity = 2130772064;
        public static final int layout_insetEdge = 2130772065;
        public static final int layout_dodgeInsetEdges = 2130772066;
        public static final int coordinatorLayoutStyle = 2130771974;
    }

    public static final class id {

        public static final int top = 2131361799;
        public static final int bottom = 2131361794;
        public static final int left = 2131361796;
        public static final int right = 2131361797;
        public static final int start = 2131361798;
        public static final int end = 2131361795;
        public static final int none = 2131361812;
    }

    public static final class style {

        public static final int Widget_Support_CoordinatorLayout = 2131492891;
    }

    public static final class styleable {

        public static final int[] CoordinatorLayout = new int[]{2130772059, 2130772060};
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = new int[]{android.R.attr.layout_gravity, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_behavior = 1;
        public static final int CoordinatorLayout_Layout_layout_anchor = 2;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
    }
}
