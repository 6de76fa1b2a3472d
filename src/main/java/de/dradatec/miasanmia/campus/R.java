package de.dradatec.miasanmia.campus;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int background_overview = 2131230963;
        public static final int campus_background_corner = 2131231045;
        public static final int campus_sponsor_icon = 2131231046;

        private drawable() {
        }
    }

    public static final class color {
        public static final int campus_fcb = 2131099730;
        public static final int campus_fcb_dark = 2131099731;
        public static final int campus_image_background = 2131099732;
        public static final int campus_text_red = 2131099733;

        private color() {
        }
    }

    public static final class id {
        public static final int progressBar = 2131429146;
        public static final int storiesRv = 2131429433;
        public static final int toolbar = 2131429821;
        public static final int toolbar_logo = 2131429835;
        public static final int tvDesc = 2131429918;
        public static final int tvHeadline = 2131429946;
        public static final int tvSubtitle = 2131430075;
        public static final int tvTitle = 2131430102;
        public static final int tvWidgetDesc = 2131430124;
        public static final int tvWidgetTitle = 2131430136;
        public static final int videoFragmentContainer = 2131430258;
        public static final int videoImage = 2131430261;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_campus = 2131623985;
        public static final int item_story = 2131624281;

        private layout() {
        }
    }

    public static final class style {
        public static final int AppThemeCampus = 2132148390;

        private style() {
        }
    }
}
