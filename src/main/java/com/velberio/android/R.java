package com.velberio.android;

public final class R {
    public static final class attr {
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
        public static final int mapType=0x7f010003;
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f040000;
        public static final int ga_reportUncaughtExceptions=0x7f040001;
    }
    public static final class string {
        public static final int about_bim_contact_url=0x7f080000;
        public static final int about_client_EULA_url=0x7f080001;
        public static final int about_client_privacy_policy_url=0x7f080002;
        public static final int about_client_website_url=0x7f080003;
        public static final int about_copyright_label=0x7f080004;
        public static final int about_eula_button_label=0x7f080005;
        public static final int about_privacy_policy_button_label=0x7f080006;
        public static final int about_tab_title=0x7f080007;
        public static final int ad_desc=0x7f080008;
        public static final int ad_unit_id=0x7f080009;
        public static final int app_name=0x7f08000a;
        public static final int auth_client_needs_enabling_title=0x7f08000b;
        public static final int auth_client_needs_installation_title=0x7f08000c;
        public static final int auth_client_needs_update_title=0x7f08000d;
        public static final int auth_client_play_services_err_notification_msg=0x7f08000e;
        public static final int auth_client_requested_by_msg=0x7f08000f;
        public static final int auth_client_using_bad_version_title=0x7f080010;
        public static final int banner_ad_base_url=0x7f080011;
        public static final int bim_url=0x7f080012;
        public static final int business_feed_url=0x7f080013;
        public static final int business_tab_title=0x7f080014;
        public static final int common_google_play_services_enable_button=0x7f080015;
        public static final int common_google_play_services_enable_text=0x7f080016;
        public static final int common_google_play_services_enable_title=0x7f080017;
        public static final int common_google_play_services_install_button=0x7f080018;
        public static final int common_google_play_services_install_text_phone=0x7f080019;
        public static final int common_google_play_services_install_text_tablet=0x7f08001a;
        public static final int common_google_play_services_install_title=0x7f08001b;
        public static final int common_google_play_services_invalid_account_text=0x7f08001c;
        public static final int common_google_play_services_invalid_account_title=0x7f08001d;
        public static final int common_google_play_services_network_error_text=0x7f08001e;
        public static final int common_google_play_services_network_error_title=0x7f08001f;
        public static final int common_google_play_services_unknown_issue=0x7f080020;
        public static final int common_google_play_services_unsupported_date_text=0x7f080021;
        public static final int common_google_play_services_unsupported_text=0x7f080022;
        public static final int common_google_play_services_unsupported_title=0x7f080023;
        public static final int common_google_play_services_update_button=0x7f080024;
        public static final int common_google_play_services_update_text=0x7f080025;
        public static final int common_google_play_services_update_title=0x7f080026;
        public static final int common_signin_button_text=0x7f080027;
        public static final int common_signin_button_text_long=0x7f080028;
        public static final int contact_address=0x7f080029;
        public static final int contact_city_state_zip=0x7f08002a;
        public static final int contact_email_address=0x7f08002b;
        public static final int contact_email_label=0x7f08002c;
        public static final int contact_facebook_like_label=0x7f08002d;
        public static final int contact_facebook_url=0x7f08002e;
        public static final int contact_gen_info_num=0x7f08002f;
        public static final int contact_news_num=0x7f080030;
        public static final int contact_page_title=0x7f080031;
        public static final int contact_primary_phone=0x7f080032;
        public static final int contact_primary_phone_label=0x7f080033;
        public static final int contact_primary_phone_uri=0x7f080034;
        public static final int contact_secondary_phone=0x7f080035;
        public static final int contact_secondary_phone_label=0x7f080036;
        public static final int contact_secondary_phone_uri=0x7f080037;
        public static final int contact_tab_title=0x7f080038;
        public static final int contact_twitter_follow_label=0x7f080039;
        public static final int contact_twitter_url=0x7f08003a;
        public static final int copyright=0x7f08003b;
        public static final int current_conditions_title=0x7f08003c;
        public static final int detailImage=0x7f08003d;
        public static final int done_button_text=0x7f08003e;
        public static final int editorial_feed_url=0x7f08003f;
        public static final int editorial_tab_title=0x7f080040;
        public static final int eula_string=0x7f080041;
        public static final int event_click_to_view=0x7f080042;
        public static final int event_email=0x7f080043;
        public static final int event_phone=0x7f080044;
        public static final int event_share=0x7f080045;
        public static final int event_website=0x7f080046;
        public static final int facebook_string=0x7f080047;
        public static final int features_feed_url=0x7f080048;
        public static final int features_tab_title=0x7f080049;
        public static final int feed_timeout_error=0x7f08004a;
        public static final int forecast_title=0x7f08004b;
        public static final int ga_trackingId=0x7f08004c;
        public static final int getting_items=0x7f08004d;
        public static final int humidity_string=0x7f08004e;
        public static final int latitude=0x7f08004f;
        public static final int listRowIconDesc=0x7f080050;
        public static final int list_empty_string=0x7f080051;
        public static final int list_loading_string=0x7f080052;
        public static final int loading=0x7f080053;
        public static final int local_news_tab_title=0x7f080054;
        public static final int longitude=0x7f080055;
        public static final int menu_email_share=0x7f080056;
        public static final int menu_fb_share=0x7f080057;
        public static final int menu_refresh=0x7f080058;
        public static final int menu_share=0x7f080059;
        public static final int menu_share_email=0x7f08005a;
        public static final int menu_share_fb=0x7f08005b;
        public static final int menu_share_twitter=0x7f08005c;
        public static final int menu_twitter_share=0x7f08005d;
        public static final int more_string=0x7f08005e;
        public static final int network_error=0x7f08005f;
        public static final int news_feed_url=0x7f080060;
        public static final int news_tips_string=0x7f080061;
        public static final int no_items=0x7f080062;
        public static final int number_placeholder=0x7f080063;
        public static final int phone_gen_info=0x7f080064;
        public static final int phone_news_tips=0x7f080065;
        public static final int pp_string=0x7f080066;
        public static final int refreshing_string=0x7f080067;
        public static final int send_email_string=0x7f080068;
        public static final int share=0x7f080069;
        public static final int share_email_subject=0x7f08006a;
        public static final int share_string=0x7f08006b;
        public static final int share_weather_email_subject=0x7f08006c;
        public static final int site_id=0x7f08006d;
        public static final int sports_feed_url=0x7f08006e;
        public static final int sports_tab_title=0x7f08006f;
        public static final int streaming_video_feed_url=0x7f080070;
        public static final int tab_blogs_title=0x7f080071;
        public static final int tab_gas_prices_title=0x7f080072;
        public static final int tab_local_news_title=0x7f080073;
        public static final int tab_sports_title=0x7f080074;
        public static final int tab_top_stories_title=0x7f080075;
        public static final int tab_traffic_title=0x7f080076;
        public static final int tab_tv_listings_title=0x7f080077;
        public static final int tab_weather_title=0x7f080078;
        public static final int text_size=0x7f080079;
        public static final int text_size_decrease=0x7f08007a;
        public static final int text_size_increase=0x7f08007b;
        public static final int title_activity_local_news=0x7f08007c;
        public static final int twitter_string=0x7f08007d;
        public static final int video_buffering_string=0x7f08007e;
        public static final int video_forecast_title=0x7f08007f;
        public static final int weather_conditions_title=0x7f080080;
        public static final int wind_string=0x7f080081;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class id {
        public static final int EULAButton=0x7f0b0037;
        public static final int adWebView=0x7f0b0017;
        public static final int bimLogoImageButton=0x7f0b0038;
        public static final int btnAction=0x7f0b002f;
        public static final int btnBack=0x7f0b002c;
        public static final int btnClientLogo=0x7f0b0034;
        public static final int btnDone=0x7f0b002b;
        public static final int btnFwd=0x7f0b002d;
        public static final int btnLiveStream=0x7f0b0024;
        public static final int btnStop=0x7f0b002e;
        public static final int buttonContainer=0x7f0b004d;
        public static final int contentLayout=0x7f0b0018;
        public static final int currentConditionsImageView=0x7f0b003d;
        public static final int currentConditionsTextView=0x7f0b003c;
        public static final int currentHumidityTextView=0x7f0b0042;
        public static final int currentTempTextView=0x7f0b003f;
        public static final int currentWindTextView=0x7f0b0041;
        public static final int dateTextView=0x7f0b005f;
        public static final int embeddedVideoLayout=0x7f0b0062;
        public static final int embeddedVideoListView=0x7f0b001f;
        public static final int embeddedVideoPlayImage=0x7f0b0064;
        public static final int embeddedVideoPreviewImage=0x7f0b0063;
        public static final int eventDateLayout=0x7f0b0007;
        public static final int eventDateTextView=0x7f0b0008;
        public static final int eventEmailButton=0x7f0b0015;
        public static final int eventEmailLayout=0x7f0b0013;
        public static final int eventEmailTextView=0x7f0b0014;
        public static final int eventLocationLayout=0x7f0b0009;
        public static final int eventLocationTextView=0x7f0b000a;
        public static final int eventPhoneButton=0x7f0b000f;
        public static final int eventPhoneLayout=0x7f0b000d;
        public static final int eventPhoneTextView=0x7f0b000e;
        public static final int eventRepeatsLayout=0x7f0b000b;
        public static final int eventRepeatsTextView=0x7f0b000c;
        public static final int eventTextBodyTextView=0x7f0b0016;
        public static final int eventWebsiteButton=0x7f0b0012;
        public static final int eventWebsiteLayout=0x7f0b0010;
        public static final int eventWebsiteTextView=0x7f0b0011;
        public static final int facebookButton=0x7f0b0053;
        public static final int forecastContainer=0x7f0b0043;
        public static final int forecastGraphicImageView=0x7f0b0044;
        public static final int fragmentAdditionalText=0x7f0b0049;
        public static final int fragmentName=0x7f0b0048;
        public static final int fragment_place=0x7f0b0025;
        public static final int googleAdView=0x7f0b0020;
        public static final int headerTextView=0x7f0b005c;
        public static final int hybrid=0x7f0b0000;
        public static final int imageContainer=0x7f0b001b;
        public static final int imgImage=0x7f0b0021;
        public static final int imgItemImage=0x7f0b001c;
        public static final int imgThumb=0x7f0b005b;
        public static final int listItemTitleTextView=0x7f0b005e;
        public static final int listRowViewSwitcher=0x7f0b0060;
        public static final int list_image=0x7f0b0031;
        public static final int liveStreamLayout=0x7f0b0023;
        public static final int location=0x7f0b005a;
        public static final int mainBIMLayout=0x7f0b0022;
        public static final int map=0x7f0b0055;
        public static final int menu_email_share=0x7f0b006b;
        public static final int menu_fb_share=0x7f0b0069;
        public static final int menu_item_sharing=0x7f0b0068;
        public static final int menu_refresh=0x7f0b006c;
        public static final int menu_text_size=0x7f0b0065;
        public static final int menu_text_size_decrease=0x7f0b0067;
        public static final int menu_text_size_increase=0x7f0b0066;
        public static final int menu_twitter_share=0x7f0b006a;
        public static final int moreTextView=0x7f0b0061;
        public static final int none=0x7f0b0001;
        public static final int normal=0x7f0b0002;
        public static final int playArrowImageView=0x7f0b001d;
        public static final int price=0x7f0b0059;
        public static final int primaryNumberLabelTextView=0x7f0b004f;
        public static final int primaryTelephoneButton=0x7f0b004e;
        public static final int privacyPolicyButton=0x7f0b0036;
        public static final int progressContainer=0x7f0b0028;
        public static final int pubDate=0x7f0b0033;
        public static final int satellite=0x7f0b0003;
        public static final int scroll=0x7f0b0005;
        public static final int secondaryNumberLabelTextView=0x7f0b0051;
        public static final int secondaryTelephoneButton=0x7f0b0050;
        public static final int sendEmailButton=0x7f0b0052;
        public static final int station=0x7f0b0058;
        public static final int swipe_container=0x7f0b0039;
        public static final int temperatureView=0x7f0b003e;
        public static final int terrain=0x7f0b0004;
        public static final int thumbnail=0x7f0b0030;
        public static final int thumbnailImageView=0x7f0b005d;
        public static final int title=0x7f0b0032;
        public static final int titleTextView=0x7f0b0006;
        public static final int toolbarContainer=0x7f0b002a;
        public static final int twitterButton=0x7f0b0054;
        public static final int txtBody=0x7f0b001e;
        public static final int txtContactAddress=0x7f0b004b;
        public static final int txtContactCityStateZip=0x7f0b004c;
        public static final int txtContactTitle=0x7f0b004a;
        public static final int txtDate=0x7f0b001a;
        public static final int txtHeader=0x7f0b0057;
        public static final int txtTitle=0x7f0b0019;
        public static final int versionTextView=0x7f0b0035;
        public static final int videoContainer=0x7f0b0046;
        public static final int videoHolder=0x7f0b0026;
        public static final int videoPlayer=0x7f0b0027;
        public static final int videoThumbImageView=0x7f0b0047;
        public static final int videoTitleView=0x7f0b0045;
        public static final int weatherMain=0x7f0b003a;
        public static final int weatherTitleView=0x7f0b003b;
        public static final int webView=0x7f0b0056;
        public static final int webview=0x7f0b0029;
        public static final int windSpeedLayout=0x7f0b0040;
    }
    public static final class style {
        public static final int ActionBarTabStyle=0x7f090000;
        public static final int ActionBarTabTextStyle=0x7f090001;
        public static final int CustomActivityTheme=0x7f090002;
        public static final int DropDownListView=0x7f090003;
        public static final int DropDownNav=0x7f090004;
        public static final int PopupMenu=0x7f090005;
        public static final int ProgressBar=0x7f090006;
        public static final int Theme_widget=0x7f090007;
        public static final int solid_ActionBar=0x7f090008;
        public static final int transparent_ActionBar=0x7f090009;
    }

    public static final class menu {
        public static final int bim_item_detail_menu=0x7f0a0000;
        public static final int bim_item_list_menu=0x7f0a0001;
        public static final int bim_weather_menu=0x7f0a0002;
        public static final int item_detail_menu=0x7f0a0003;
        public static final int item_feed_list_menu=0x7f0a0004;
        public static final int menu_bim_feed_list=0x7f0a0005;
        public static final int menu_bim_gas_list=0x7f0a0006;
    }

    public static final class layout {
        public static final int activity_bim_event_feed_item_details=0x7f030000;
        public static final int activity_bim_feed_item_details=0x7f030001;
        public static final int activity_feed_item_details=0x7f030002;
        public static final int activity_image_viewer=0x7f030003;
        public static final int activity_main=0x7f030004;
        public static final int activity_media_player_pre_roll=0x7f030005;
        public static final int activity_video_player=0x7f030006;
        public static final int activity_web_view=0x7f030007;
        public static final int contest_list_row=0x7f030008;
        public static final int fragment_bim_about=0x7f030009;
        public static final int fragment_bim_weather=0x7f03000a;
        public static final int fragment_blank=0x7f03000b;
        public static final int fragment_contact_us=0x7f03000c;
        public static final int fragment_traffic_map=0x7f03000d;
        public static final int fragment_web_view=0x7f03000e;
        public static final int gas_price_list_header=0x7f03000f;
        public static final int gas_price_list_row=0x7f030010;
        public static final int header_list_row=0x7f030011;
        public static final int layout_progress=0x7f030012;
        public static final int list_row=0x7f030013;
        public static final int list_row_event_item=0x7f030014;
        public static final int list_row_holder=0x7f030015;
        public static final int list_row_more=0x7f030016;
        public static final int listview_header_empty=0x7f030017;
        public static final int listview_row_embedded_video=0x7f030018;
    }

    public static final class drawable {
        public static final int ab_bottom_solid=0x7f020000;
        public static final int ab_gradient=0x7f020001;
        public static final int ab_header_background=0x7f020002;
        public static final int ab_solid=0x7f020003;
        public static final int ab_stacked_solid=0x7f020004;
        public static final int ab_tab_gradient=0x7f020005;
        public static final int ab_tab_selected=0x7f020006;
        public static final int ab_tab_unselected=0x7f020007;
        public static final int ab_transparent=0x7f020008;
        public static final int action_bar_gradient=0x7f020009;
        public static final int arrow=0x7f02000a;
        public static final int background50=0x7f02000b;
        public static final int bg_black=0x7f02000c;
        public static final int bim_logo=0x7f02000d;
        public static final int bkn=0x7f02000e;
        public static final int btn_action_img=0x7f02000f;
        public static final int btn_back_img=0x7f020010;
        public static final int btn_fwd_img=0x7f020011;
        public static final int btn_livestream_img=0x7f020012;
        public static final int btn_stop_img=0x7f020013;
        public static final int btn_weather_video=0x7f020014;
        public static final int button_contain_bg=0x7f020015;
        public static final int button_selector=0x7f020016;
        public static final int button_selector_blue=0x7f020017;
        public static final int client_logo=0x7f020018;
        public static final int common_signin_btn_icon_dark=0x7f020019;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02001a;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02001b;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02001c;
        public static final int common_signin_btn_icon_disabled_light=0x7f02001d;
        public static final int common_signin_btn_icon_focus_dark=0x7f02001e;
        public static final int common_signin_btn_icon_focus_light=0x7f02001f;
        public static final int common_signin_btn_icon_light=0x7f020020;
        public static final int common_signin_btn_icon_normal_dark=0x7f020021;
        public static final int common_signin_btn_icon_normal_light=0x7f020022;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020023;
        public static final int common_signin_btn_icon_pressed_light=0x7f020024;
        public static final int common_signin_btn_text_dark=0x7f020025;
        public static final int common_signin_btn_text_disabled_dark=0x7f020026;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020027;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020028;
        public static final int common_signin_btn_text_disabled_light=0x7f020029;
        public static final int common_signin_btn_text_focus_dark=0x7f02002a;
        public static final int common_signin_btn_text_focus_light=0x7f02002b;
        public static final int common_signin_btn_text_light=0x7f02002c;
        public static final int common_signin_btn_text_normal_dark=0x7f02002d;
        public static final int common_signin_btn_text_normal_light=0x7f02002e;
        public static final int common_signin_btn_text_pressed_dark=0x7f02002f;
        public static final int common_signin_btn_text_pressed_light=0x7f020030;
        public static final int contact_button_bg=0x7f020031;
        public static final int contact_button_bg_pressed=0x7f020032;
        public static final int contact_button_selector=0x7f020033;
        public static final int download=0x7f020034;
        public static final int email_btn_bg=0x7f020035;
        public static final int email_btn_bg_press=0x7f020036;
        public static final int embedded_video_play_icon=0x7f020037;
        public static final int f_logo=0x7f020038;
        public static final int field_fifty_nine_logo=0x7f020039;
        public static final int gradient_background=0x7f02003a;
        public static final int gradient_bg=0x7f02003b;
        public static final int gradient_bg_press=0x7f02003c;
        public static final int gradient_button_blue=0x7f02003d;
        public static final int gradient_button_blue_pressed=0x7f02003e;
        public static final int gradient_list_header=0x7f02003f;
        public static final int home_icon=0x7f020040;
        public static final int home_icon_new=0x7f020041;
        public static final int ic_action_refresh=0x7f020042;
        public static final int ic_action_search=0x7f020043;
        public static final int ic_launcher=0x7f020044;
        public static final int ic_plusone_medium_off_client=0x7f020045;
        public static final int ic_plusone_small_off_client=0x7f020046;
        public static final int ic_plusone_standard_off_client=0x7f020047;
        public static final int ic_plusone_tall_off_client=0x7f020048;
        public static final int icon_about=0x7f020049;
        public static final int icon_blogs=0x7f02004a;
        public static final int icon_business=0x7f02004b;
        public static final int icon_contact=0x7f02004c;
        public static final int icon_crime_watch=0x7f02004d;
        public static final int icon_editorial=0x7f02004e;
        public static final int icon_email=0x7f02004f;
        public static final int icon_email_share=0x7f020050;
        public static final int icon_entertainment=0x7f020051;
        public static final int icon_facebook=0x7f020052;
        public static final int icon_features=0x7f020053;
        public static final int icon_local_news=0x7f020054;
        public static final int icon_natl=0x7f020055;
        public static final int icon_news=0x7f020056;
        public static final int icon_novelas=0x7f020057;
        public static final int icon_programs=0x7f020058;
        public static final int icon_refresh=0x7f020059;
        public static final int icon_share=0x7f02005a;
        public static final int icon_share_sm=0x7f02005b;
        public static final int icon_specials=0x7f02005c;
        public static final int icon_sports=0x7f02005d;
        public static final int icon_text_decrease=0x7f02005e;
        public static final int icon_text_increase=0x7f02005f;
        public static final int icon_text_size=0x7f020060;
        public static final int icon_twitter=0x7f020061;
        public static final int icon_videos=0x7f020062;
        public static final int icon_women=0x7f020063;
        public static final int image_bg=0x7f020064;
        public static final int img=0x7f020065;
        public static final int list_focused=0x7f020066;
        public static final int list_selector=0x7f020067;
        public static final int menu_dropdown_panel=0x7f020068;
        public static final int menu_hardkey_panel=0x7f020069;
        public static final int placeholder=0x7f02006a;
        public static final int placeholder_detail_image=0x7f02006b;
        public static final int placeholder_detail_loading_image=0x7f02006c;
        public static final int placeholder_thumbnail_image=0x7f02006d;
        public static final int placeholder_thumbnail_loading_image=0x7f02006e;
        public static final int play_icon=0x7f02006f;
        public static final int pressed_background=0x7f020070;
        public static final int progress_bg=0x7f020071;
        public static final int progress_horizontal=0x7f020072;
        public static final int progress_primary=0x7f020073;
        public static final int progress_secondary=0x7f020074;
        public static final int selectable_background=0x7f020075;
        public static final int spinner_ab_default=0x7f020076;
        public static final int spinner_ab_disabled=0x7f020077;
        public static final int spinner_ab_focused=0x7f020078;
        public static final int spinner_ab_pressed=0x7f020079;
        public static final int spinner_background_ab=0x7f02007a;
        public static final int tab_color=0x7f02007b;
        public static final int tab_indicator_ab=0x7f02007c;
        public static final int tab_selected=0x7f02007d;
        public static final int tab_selected_focused=0x7f02007e;
        public static final int tab_selected_pressed=0x7f02007f;
        public static final int tab_unselected_focused=0x7f020080;
        public static final int tab_unselected_pressed=0x7f020081;
        public static final int test_ad=0x7f020082;
        public static final int tranparent_image_placeholder=0x7f020083;
        public static final int twitter=0x7f020084;
    }

    public static final class dimen {
        public static final int listview_feed_image_width=0x7f060000;
        public static final int live_stream_button_height=0x7f060001;
        public static final int main_activity_ad_height=0x7f060002;
    }

    public static final class color {
        public static final int AliceBlue=0x7f050000;
        public static final int AntiqueWhite=0x7f050001;
        public static final int Aqua=0x7f050002;
        public static final int Aquamarine=0x7f050003;
        public static final int Azure=0x7f050004;
        public static final int Beige=0x7f050005;
        public static final int Bisque=0x7f050006;
        public static final int Black=0x7f050007;
        public static final int BlanchedAlmond=0x7f050008;
        public static final int Blue=0x7f050009;
        public static final int BlueViolet=0x7f05000a;
        public static final int Brown=0x7f05000b;
        public static final int BurlyWood=0x7f05000c;
        public static final int CadetBlue=0x7f05000d;
        public static final int Chartreuse=0x7f05000e;
        public static final int Chocolate=0x7f05000f;
        public static final int Coral=0x7f050010;
        public static final int CornflowerBlue=0x7f050011;
        public static final int Cornsilk=0x7f050012;
        public static final int Crimson=0x7f050013;
        public static final int Cyan=0x7f050014;
        public static final int DarkBlue=0x7f050015;
        public static final int DarkCyan=0x7f050016;
        public static final int DarkGoldenrod=0x7f050017;
        public static final int DarkGray=0x7f050018;
        public static final int DarkGreen=0x7f050019;
        public static final int DarkKhaki=0x7f05001a;
        public static final int DarkMagenta=0x7f05001b;
        public static final int DarkOliveGreen=0x7f05001c;
        public static final int DarkOrange=0x7f05001d;
        public static final int DarkOrchid=0x7f05001e;
        public static final int DarkRed=0x7f05001f;
        public static final int DarkSalmon=0x7f050020;
        public static final int DarkSeaGreen=0x7f050021;
        public static final int DarkSlateBlue=0x7f050022;
        public static final int DarkSlateGray=0x7f050023;
        public static final int DarkTurquoise=0x7f050024;
        public static final int DarkViolet=0x7f050025;
        public static final int DeepPink=0x7f050026;
        public static final int DeepSkyBlue=0x7f050027;
        public static final int DimGray=0x7f050028;
        public static final int DodgerBlue=0x7f050029;
        public static final int FireBrick=0x7f05002a;
        public static final int FloralWhite=0x7f05002b;
        public static final int ForestGreen=0x7f05002c;
        public static final int Fuchsia=0x7f05002d;
        public static final int Gainsboro=0x7f05002e;
        public static final int GhostWhite=0x7f05002f;
        public static final int Gold=0x7f050030;
        public static final int Goldenrod=0x7f050031;
        public static final int Gray=0x7f050032;
        public static final int Green=0x7f050033;
        public static final int GreenYellow=0x7f050034;
        public static final int Honeydew=0x7f050035;
        public static final int HotPink=0x7f050036;
        public static final int IndianRed=0x7f050037;
        public static final int Indigo=0x7f050038;
        public static final int Ivory=0x7f050039;
        public static final int Khaki=0x7f05003a;
        public static final int Lavender=0x7f05003b;
        public static final int LavenderBlush=0x7f05003c;
        public static final int LawnGreen=0x7f05003d;
        public static final int LemonChiffon=0x7f05003e;
        public static final int LightBlue=0x7f05003f;
        public static final int LightCoral=0x7f050040;
        public static final int LightCyan=0x7f050041;
        public static final int LightGoldenrodYellow=0x7f050042;
        public static final int LightGreen=0x7f050043;
        public static final int LightGrey=0x7f050044;
        public static final int LightPink=0x7f050045;
        public static final int LightSalmon=0x7f050046;
        public static final int LightSeaGreen=0x7f050047;
        public static final int LightSkyBlue=0x7f050048;
        public static final int LightSlateGray=0x7f050049;
        public static final int LightSteelBlue=0x7f05004a;
        public static final int LightYellow=0x7f05004b;
        public static final int Lime=0x7f05004c;
        public static final int LimeGreen=0x7f05004d;
        public static final int Linen=0x7f05004e;
        public static final int Magenta=0x7f05004f;
        public static final int Maroon=0x7f050050;
        public static final int MediumAquamarine=0x7f050051;
        public static final int MediumBlue=0x7f050052;
        public static final int MediumOrchid=0x7f050053;
        public static final int MediumPurple=0x7f050054;
        public static final int MediumSeaGreen=0x7f050055;
        public static final int MediumSlateBlue=0x7f050056;
        public static final int MediumSpringGreen=0x7f050057;
        public static final int MediumTurquoise=0x7f050058;
        public static final int MediumVioletRed=0x7f050059;
        public static final int MidnightBlue=0x7f05005a;
        public static final int MintCream=0x7f05005b;
        public static final int MistyRose=0x7f05005c;
        public static final int Moccasin=0x7f05005d;
        public static final int NavajoWhite=0x7f05005e;
        public static final int Navy=0x7f05005f;
        public static final int OldLace=0x7f050060;
        public static final int Olive=0x7f050061;
        public static final int OliveDrab=0x7f050062;
        public static final int Orange=0x7f050063;
        public static final int OrangeRed=0x7f050064;
        public static final int Orchid=0x7f050065;
        public static final int PaleGoldenrod=0x7f050066;
        public static final int PaleGreen=0x7f050067;
        public static final int PaleTurquoise=0x7f050068;
        public static final int PaleVioletRed=0x7f050069;
        public static final int PapayaWhip=0x7f05006a;
        public static final int PeachPuff=0x7f05006b;
        public static final int Peru=0x7f05006c;
        public static final int Pink=0x7f05006d;
        public static final int Plum=0x7f05006e;
        public static final int PowderBlue=0x7f05006f;
        public static final int Purple=0x7f050070;
        public static final int Red=0x7f050071;
        public static final int RosyBrown=0x7f050072;
        public static final int RoyalBlue=0x7f050073;
        public static final int SaddleBrown=0x7f050074;
        public static final int Salmon=0x7f050075;
        public static final int SandyBrown=0x7f050076;
        public static final int SeaGreen=0x7f050077;
        public static final int Seashell=0x7f050078;
        public static final int Sienna=0x7f050079;
        public static final int Silver=0x7f05007a;
        public static final int SkyBlue=0x7f05007b;
        public static final int SlateBlue=0x7f05007c;
        public static final int SlateGray=0x7f05007d;
        public static final int Snow=0x7f05007e;
        public static final int SpringGreen=0x7f05007f;
        public static final int SteelBlue=0x7f050080;
        public static final int Tan=0x7f050081;
        public static final int Teal=0x7f050082;
        public static final int Thistle=0x7f050083;
        public static final int Tomato=0x7f050084;
        public static final int Transparent=0x7f050085;
        public static final int TransparentDark=0x7f050086;
        public static final int TransparentLight=0x7f050087;
        public static final int TransparentMiddle=0x7f050088;
        public static final int TransparentSelected=0x7f050089;
        public static final int Turquoise=0x7f05008a;
        public static final int Violet=0x7f05008b;
        public static final int Wheat=0x7f05008c;
        public static final int White=0x7f05008d;
        public static final int WhiteSmoke=0x7f05008e;
        public static final int Yellow=0x7f05008f;
        public static final int YellowGreen=0x7f050090;
        public static final int accent_green=0x7f050091;
        public static final int bimvid_blue=0x7f050092;
        public static final int black=0x7f050093;
        public static final int category_gray=0x7f050094;
        public static final int common_action_bar_splitter=0x7f050095;
        public static final int common_signin_btn_dark_text_default=0x7f050096;
        public static final int common_signin_btn_dark_text_disabled=0x7f050097;
        public static final int common_signin_btn_dark_text_focused=0x7f050098;
        public static final int common_signin_btn_dark_text_pressed=0x7f050099;
        public static final int common_signin_btn_default_background=0x7f05009a;
        public static final int common_signin_btn_light_text_default=0x7f05009b;
        public static final int common_signin_btn_light_text_disabled=0x7f05009c;
        public static final int common_signin_btn_light_text_focused=0x7f05009d;
        public static final int common_signin_btn_light_text_pressed=0x7f05009e;
        public static final int common_signin_btn_text_dark=0x7f0500a8;
        public static final int common_signin_btn_text_light=0x7f0500a9;
        public static final int heavy_d=0x7f05009f;
        public static final int pressed=0x7f0500a0;
        public static final int pressed_bimvid=0x7f0500a1;
        public static final int pressed_tmpr=0x7f0500a2;
        public static final int progress_blue=0x7f0500a3;
        public static final int progress_gray=0x7f0500a4;
        public static final int sa_green=0x7f0500a5;
        public static final int stacked_green=0x7f0500a6;
        public static final int white=0x7f0500a7;
    }
    public static final class styleable {
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010 };
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002 };
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#cameraBearing}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraBearing=1;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#cameraTargetLat}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraTargetLat=2;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#cameraTargetLng}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraTargetLng=3;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#cameraTilt}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraTilt=4;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#cameraZoom}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraZoom=5;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#uiCompass}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiCompass=6;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#uiRotateGestures}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiRotateGestures=7;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#uiScrollGestures}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiScrollGestures=8;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#uiTiltGestures}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiTiltGestures=9;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#uiZoomControls}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiZoomControls=10;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#uiZoomGestures}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiZoomGestures=11;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#useViewLifecycle}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_useViewLifecycle=12;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#zOrderOnTop}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_zOrderOnTop=13;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#mapType}
            attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_mapType=0;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#adSize}
            attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adSize=0;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#adSizes}
            attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adSizes=1;
        /**
            <p>This symbol is the offset where the {@link com.velberio.android.R.attr#adUnitId}
            attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adUnitId=2;
    };
}
