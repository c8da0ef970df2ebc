package can.vivaafrica.can2017;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04000a;
        public static final int common_signin_btn_text_light=0x7f04000b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int about_icon=0x7f020000;
        public static final int all_matches_icon=0x7f020001;
        public static final int back_icon=0x7f020002;
        public static final int background_bg=0x7f020003;
        public static final int common_signin_btn_icon_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020007;
        public static final int common_signin_btn_icon_disabled_light=0x7f020008;
        public static final int common_signin_btn_icon_focus_dark=0x7f020009;
        public static final int common_signin_btn_icon_focus_light=0x7f02000a;
        public static final int common_signin_btn_icon_light=0x7f02000b;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000c;
        public static final int common_signin_btn_icon_normal_light=0x7f02000d;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000e;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000f;
        public static final int common_signin_btn_text_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020013;
        public static final int common_signin_btn_text_disabled_light=0x7f020014;
        public static final int common_signin_btn_text_focus_dark=0x7f020015;
        public static final int common_signin_btn_text_focus_light=0x7f020016;
        public static final int common_signin_btn_text_light=0x7f020017;
        public static final int common_signin_btn_text_normal_dark=0x7f020018;
        public static final int common_signin_btn_text_normal_light=0x7f020019;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001a;
        public static final int common_signin_btn_text_pressed_light=0x7f02001b;
        public static final int facebok_icon=0x7f02001c;
        public static final int fail=0x7f02001d;
        public static final int footer_bg=0x7f02001e;
        public static final int group_bg=0x7f02001f;
        public static final int group_icon=0x7f020020;
        public static final int head=0x7f020021;
        public static final int header_bg=0x7f020022;
        public static final int ic_launcher=0x7f020023;
        public static final int ic_plusone_medium_off_client=0x7f020024;
        public static final int ic_plusone_small_off_client=0x7f020025;
        public static final int ic_plusone_standard_off_client=0x7f020026;
        public static final int ic_plusone_tall_off_client=0x7f020027;
        public static final int icon=0x7f020028;
        public static final int ind=0x7f020029;
        public static final int linkedin_icon=0x7f02002a;
        public static final int live_score=0x7f02002b;
        public static final int main_bg=0x7f02002c;
        public static final int match_list_bg=0x7f02002d;
        public static final int point_table_icon=0x7f02002e;
        public static final int results_icon=0x7f02002f;
        public static final int splace=0x7f020030;
        public static final int success=0x7f020031;
        public static final int team_btn=0x7f020032;
        public static final int team_list_bg=0x7f020033;
        public static final int teams_icon=0x7f020034;
        public static final int today=0x7f020035;
        public static final int today_icon=0x7f020036;
        public static final int today_list_bg=0x7f020037;
        public static final int top_players_icon=0x7f020038;
        public static final int tw_icon=0x7f020039;
        public static final int venue_bg=0x7f02003a;
        public static final int venue_list_bg=0x7f02003b;
        public static final int venues_icon=0x7f02003c;
    }
    public static final class id {
        public static final int Layout_footer=0x7f0a0033;
        public static final int action_settings=0x7f0a0054;
        public static final int adView=0x7f0a0034;
        public static final int btn_group=0x7f0a0040;
        public static final int btn_livescore=0x7f0a0045;
        public static final int btn_match=0x7f0a003d;
        public static final int btn_point_tbl=0x7f0a0044;
        public static final int btn_result=0x7f0a0042;
        public static final int btn_teams=0x7f0a003f;
        public static final int btn_today=0x7f0a003e;
        public static final int btn_top_plyr=0x7f0a0043;
        public static final int btn_venues=0x7f0a0041;
        public static final int hybrid=0x7f0a0000;
        public static final int image_back=0x7f0a0035;
        public static final int image_facebook=0x7f0a0036;
        public static final int image_flag=0x7f0a0026;
        public static final int image_flag1=0x7f0a000a;
        public static final int image_flag2=0x7f0a000b;
        public static final int image_linkedin=0x7f0a0038;
        public static final int image_nav=0x7f0a0031;
        public static final int image_topteam_flag=0x7f0a002c;
        public static final int image_tweeter=0x7f0a0037;
        public static final int layout_header=0x7f0a0030;
        public static final int list_ground=0x7f0a0032;
        public static final int list_group=0x7f0a0039;
        public static final int list_group_team=0x7f0a003a;
        public static final int list_grup_tm_plyr=0x7f0a003b;
        public static final int list_match=0x7f0a0049;
        public static final int list_matchresult=0x7f0a004a;
        public static final int list_result=0x7f0a004b;
        public static final int list_team=0x7f0a004c;
        public static final int list_team_plyer=0x7f0a004d;
        public static final int list_today_match=0x7f0a004e;
        public static final int list_topbatsman=0x7f0a0051;
        public static final int list_topbowler=0x7f0a0052;
        public static final int list_topteam=0x7f0a0053;
        public static final int lsv_score=0x7f0a0046;
        public static final int matchresult_date=0x7f0a0019;
        public static final int matchresult_mom=0x7f0a0018;
        public static final int matchresult_tm1=0x7f0a0013;
        public static final int matchresult_tm2=0x7f0a0014;
        public static final int matchresult_vs=0x7f0a0012;
        public static final int matchresult_win=0x7f0a0017;
        public static final int none=0x7f0a0001;
        public static final int normal=0x7f0a0002;
        public static final int progressBar1=0x7f0a002f;
        public static final int result_date=0x7f0a0025;
        public static final int result_mom=0x7f0a0024;
        public static final int result_tm1=0x7f0a0021;
        public static final int result_tm2=0x7f0a0022;
        public static final int result_vs=0x7f0a0020;
        public static final int result_win=0x7f0a0023;
        public static final int satellite=0x7f0a0003;
        public static final int scrollView1=0x7f0a003c;
        public static final int terrain=0x7f0a0004;
        public static final int text_role=0x7f0a001e;
        public static final int text_score1=0x7f0a0048;
        public static final int text_team_name=0x7f0a0027;
        public static final int text_topteam=0x7f0a002d;
        public static final int txt_Pl_name=0x7f0a001d;
        public static final int txt_allvideos_categty=0x7f0a002e;
        public static final int txt_bat=0x7f0a004f;
        public static final int txt_country=0x7f0a0008;
        public static final int txt_date=0x7f0a0010;
        public static final int txt_ground_country=0x7f0a0009;
        public static final int txt_ground_name=0x7f0a0007;
        public static final int txt_mom=0x7f0a0015;
        public static final int txt_place=0x7f0a0006;
        public static final int txt_plyer=0x7f0a001c;
        public static final int txt_result=0x7f0a000e;
        public static final int txt_role=0x7f0a001f;
        public static final int txt_team=0x7f0a001a;
        public static final int txt_team1=0x7f0a000c;
        public static final int txt_team2=0x7f0a000d;
        public static final int txt_time=0x7f0a0011;
        public static final int txt_tm=0x7f0a0050;
        public static final int txt_tm_ground=0x7f0a000f;
        public static final int txt_tm_name=0x7f0a001b;
        public static final int txt_top_batsman_tm=0x7f0a0028;
        public static final int txt_topbatsman_name=0x7f0a0029;
        public static final int txt_topbowler_name=0x7f0a002b;
        public static final int txt_topbowler_tm=0x7f0a002a;
        public static final int txt_win=0x7f0a0016;
        public static final int webView1=0x7f0a0005;
        public static final int winsec=0x7f0a0047;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f060000;
    }
    public static final class layout {
        public static final int aboutactivity=0x7f030000;
        public static final int allground_lsv_item=0x7f030001;
        public static final int allmatch_lsv_item=0x7f030002;
        public static final int allmatchresult_lsv_item=0x7f030003;
        public static final int allplayer_lsv_item=0x7f030004;
        public static final int allresult_lsv_item=0x7f030005;
        public static final int allteam_lsv_item=0x7f030006;
        public static final int alltodaymatch_lsv_item=0x7f030007;
        public static final int alltopbatsman_lsv_item=0x7f030008;
        public static final int alltopbowler_lsv_item=0x7f030009;
        public static final int alltopteam_lsv_item=0x7f03000a;
        public static final int allvideos_lsv_item=0x7f03000b;
        public static final int fullscore_activity=0x7f03000c;
        public static final int ground_activity=0x7f03000d;
        public static final int group_activity=0x7f03000e;
        public static final int group_team_list=0x7f03000f;
        public static final int group_team_player_list=0x7f030010;
        public static final int home_activity=0x7f030011;
        public static final int livescore_activity=0x7f030012;
        public static final int livescore_item=0x7f030013;
        public static final int match_activity=0x7f030014;
        public static final int matchresult_activity=0x7f030015;
        public static final int point_table_activity=0x7f030016;
        public static final int result_activity=0x7f030017;
        public static final int splace=0x7f030018;
        public static final int team_list_activity=0x7f030019;
        public static final int team_player_lsv=0x7f03001a;
        public static final int todaymatch_activity=0x7f03001b;
        public static final int top_player_activity=0x7f03001c;
        public static final int topbatsman_lsv=0x7f03001d;
        public static final int topbowlere_lsv=0x7f03001e;
        public static final int topteam_list_activity=0x7f03001f;
        public static final int webactivity=0x7f030020;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f05001c;
        public static final int admob_publisher_id=0x7f05001f;
        public static final int admob_publisher_interstitial_id=0x7f050020;
        public static final int app_name=0x7f05001b;
        public static final int auth_client_needs_enabling_title=0x7f050015;
        public static final int auth_client_needs_installation_title=0x7f050016;
        public static final int auth_client_needs_update_title=0x7f050017;
        public static final int auth_client_play_services_err_notification_msg=0x7f050018;
        public static final int auth_client_requested_by_msg=0x7f050019;
        public static final int auth_client_using_bad_version_title=0x7f050014;
        public static final int common_google_play_services_enable_button=0x7f050006;
        public static final int common_google_play_services_enable_text=0x7f050005;
        public static final int common_google_play_services_enable_title=0x7f050004;
        public static final int common_google_play_services_install_button=0x7f050003;
        public static final int common_google_play_services_install_text_phone=0x7f050001;
        public static final int common_google_play_services_install_text_tablet=0x7f050002;
        public static final int common_google_play_services_install_title=0x7f050000;
        public static final int common_google_play_services_invalid_account_text=0x7f05000c;
        public static final int common_google_play_services_invalid_account_title=0x7f05000b;
        public static final int common_google_play_services_network_error_text=0x7f05000a;
        public static final int common_google_play_services_network_error_title=0x7f050009;
        public static final int common_google_play_services_unknown_issue=0x7f05000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f050010;
        public static final int common_google_play_services_unsupported_text=0x7f05000f;
        public static final int common_google_play_services_unsupported_title=0x7f05000e;
        public static final int common_google_play_services_update_button=0x7f050011;
        public static final int common_google_play_services_update_text=0x7f050008;
        public static final int common_google_play_services_update_title=0x7f050007;
        public static final int common_signin_button_text=0x7f050012;
        public static final int common_signin_button_text_long=0x7f050013;
        public static final int hello_world=0x7f05001d;
        public static final int imag=0x7f05001e;
        public static final int location_client_powered_by_google=0x7f05001a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
    public static final class styleable {
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
    }
}
