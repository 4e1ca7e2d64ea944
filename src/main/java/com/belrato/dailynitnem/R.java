package com.belrato.dailynitnem;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int btn_backward=0x7f020000;
        public static final int btn_forward=0x7f020001;
        public static final int btn_pause=0x7f020002;
        public static final int btn_play=0x7f020003;
        public static final int btn_repeat_focused=0x7f020004;
        public static final int close_noti=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int img_btn_backward=0x7f020008;
        public static final int img_btn_backward_pressed=0x7f020009;
        public static final int img_btn_forward=0x7f02000a;
        public static final int img_btn_forward_pressed=0x7f02000b;
        public static final int img_btn_pause=0x7f02000c;
        public static final int img_btn_pause_pressed=0x7f02000d;
        public static final int img_btn_repeat=0x7f02000e;
        public static final int img_btn_repeat_pressed=0x7f02000f;
        public static final int img_seekbar_bg=0x7f020010;
        public static final int img_seekbar_progress_blue=0x7f020011;
        public static final int list=0x7f020012;
        public static final int list_2=0x7f020013;
        public static final int menu_icon=0x7f020014;
        public static final int music_img=0x7f020015;
        public static final int next_icon=0x7f020016;
        public static final int pause_icon1=0x7f020017;
        public static final int play_icon1=0x7f020018;
        public static final int player_bg=0x7f020019;
        public static final int previous_icon=0x7f02001a;
        public static final int seek_handler=0x7f02001b;
        public static final int seekbar_progress=0x7f02001c;
        public static final int seekbar_progress_bg=0x7f02001d;
        public static final int stop=0x7f02001e;
    }
    public static final class id {
        public static final int ain=0x7f070006;
        public static final int bk=0x7f070008;
        public static final int close=0x7f07000c;
        public static final int currenttime=0x7f07000d;
        public static final int fr=0x7f070009;
        public static final int ic=0x7f070007;
        public static final int image=0x7f070002;
        public static final int listview=0x7f070004;
        public static final int llayout=0x7f070005;
        public static final int menu_settings=0x7f070012;
        public static final int pause=0x7f070011;
        public static final int playlisten=0x7f07000a;
        public static final int prog=0x7f07000e;
        public static final int realtabcontent=0x7f070000;
        public static final int rep=0x7f07000b;
        public static final int secondLine=0x7f070003;
        public static final int text=0x7f070001;
        public static final int totaltime=0x7f07000f;
        public static final int web=0x7f070010;
    }
    public static final class layout {
        public static final int bottom_tabs=0x7f030000;
        public static final int layout=0x7f030001;
        public static final int list=0x7f030002;
        public static final int listlayout=0x7f030003;
        public static final int main=0x7f030004;
        public static final int notification_layout=0x7f030005;
        public static final int playdownload=0x7f030006;
        public static final int playerlayout=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int menu_settings=0x7f040002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
