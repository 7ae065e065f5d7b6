package com.google.vr.widgets.common;

public final class R {
    public static final class style {
        public static final int ControlButton = 2131689647;
    }

    public static final class layout {
        /**
         * UI view embed
         */
        public static final int ui_view_embed =2131361888;

    }

    public static final class id {
        public static final int control_layout = 2131230785;
        public static final int fullscreen_back_button = 2131230818;
        /**
         * Fullscreen button
         */
        public static final int fullscreen_button = 2131230819;
        /**
         * Info button
         */
        public static final int info_button = 2131230842;
        public static final int vr_mode_button = 2131230971;
        /**
         * View displaying VR content.
         */
        public static final int vrwidget_inner_view =2131230972;
    }

    public static final class drawable {
            public static final int quantum_ic_cardboard_white_24 = 2131165305;

            /* close button icon*/
            public static final int quantum_ic_close_white_24 = 2131165306;

            /**
             * fullscreen button icon
             */
            public static final int quantum_ic_fullscreen_white_24 = 2131165307;

            /**
             * info button icon
             */
            public static final int quantum_ic_info_white_24 = 2131165308;
    }

    public static final class dimen {
        /**
         * Padding size for the button
         */
        public static final int button_padding = 2131099729;
    }
}
