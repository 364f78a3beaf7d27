package androidx.browser;

public final class R {

    public static final class color {
        public static final int browser_actions_bg_grey = 2131034165;
        public static final int browser_actions_divider_color = 2131034166;
        public static final int browser_actions_text_color = 2131034167;
        public static final int browser_actions_title_color = 2131034168;

        private color() {
        }
    }

    public static final class dimen {
        public static final int browser_actions_context_menu_max_width = 2131099732;
        public static final int browser_actions_context_menu_min_padding = 2131099733;

        private dimen() {
        }
    }

    public static final class id {
        public static final int browser_actions_header_text = 2131296369;
        public static final int browser_actions_menu_item_icon = 2131296370;
        public static final int browser_actions_menu_item_text = 2131296371;
        public static final int browser_actions_menu_items = 2131296372;
        public static final int browser_actions_menu_view = 2131296373;

        private id() {
        }
    }

    public static final class layout {
        public static final int browser_actions_context_menu_page = 2131492898;
        public static final int browser_actions_context_menu_row = 2131492899;

        private layout() {
        }
    }

    public static final class string {
        public static final int copy_toast_msg = 2131951688;
        public static final int fallback_menu_item_copy_link = 2131951712;
        public static final int fallback_menu_item_open_in_browser = 2131951713;
        public static final int fallback_menu_item_share_link = 2131951714;

        private string() {
        }
    }

    public static final class xml {
        public static final int image_share_filepaths = 2132148226;

        private xml() {
        }
    }

    private R() {
    }
}
