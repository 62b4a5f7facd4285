package com.clj.fastble;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int dialog_bg_circle = 2131230958;

        private drawable() {
        }
    }

    public static final class id {
        public static int cancle = 2131362215;
        public static int dialog_txt_1 = 2131362518;
        public static int dialog_txt_2 = 2131362519;
        public static int line = 2131363034;
        public static int report = 2131363645;
        public static int tip = 2131364118;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_request_permission = 2131558540;
        public static int dialog_permission = 2131558696;

        private layout() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017163;
        public static int MyDialogStyle = 2132017501;
        public static int translucent = 2132018299;

        private style() {
        }
    }
}
