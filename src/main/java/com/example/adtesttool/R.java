package com.example.adtesttool;

public final class R {
    public static final class color {
        public static final int ttt_callback_color_selector = 0x7f0500f2;

        public static final int ttt_color_333 = 0x7f0500f3;

        public static final int ttt_color_666 = 0x7f0500f4;

        public static final int ttt_color_999 = 0x7f0500f5;

        public static final int ttt_color_title = 0x7f0500f6;

        public static final int ttt_load_status_color_selector = 0x7f0500f7;
    }

    public static final class drawable {
        public static final int ttt_ad_cover_btn_begin_bg = 0x7f070148;

        public static final int ttt_ad_load_bg_selector = 0x7f070149;

        public static final int ttt_ad_load_btn_bg_shape = 0x7f07014a;

        public static final int ttt_ad_load_fail_bg_shape = 0x7f07014b;

        public static final int ttt_ad_load_success_bg_shape = 0x7f07014c;

        public static final int ttt_ad_unload_bg_shape = 0x7f07014d;

        public static final int ttt_alert_selector = 0x7f07014e;

        public static final int ttt_arrow_selector = 0x7f07014f;

        public static final int ttt_btn_bg_blue = 0x7f070150;

        public static final int ttt_btn_bg_creative = 0x7f070151;

        public static final int ttt_btn_bg_red = 0x7f070152;

        public static final int ttt_card_bg = 0x7f070153;

        public static final int ttt_dialog_bg_shape = 0x7f070154;

        public static final int ttt_dislike_icon = 0x7f070155;

        public static final int ttt_mediation_card_bg = 0x7f070156;

        public static final int ttt_mute = 0x7f070157;

        public static final int ttt_rit_bidding_bg_shape = 0x7f070158;
    }

    public static final class id {
        public static final int ad_contentPanel = 0x7f08004f;

        public static final int ad_id = 0x7f080050;

        public static final int ad_id_tv = 0x7f080051;

        public static final int ad_list = 0x7f080052;

        public static final int ad_load_btn = 0x7f080053;

        public static final int ad_load_desc = 0x7f080054;

        public static final int ad_load_status = 0x7f080055;

        public static final int ad_load_title = 0x7f080056;

        public static final int ad_title_creative_btn_layout = 0x7f080057;

        public static final int ad_type = 0x7f080058;

        public static final int adapter_no_fit = 0x7f080059;

        public static final int adapter_status = 0x7f08005a;

        public static final int adapter_version = 0x7f08005b;

        public static final int adn_icon = 0x7f08005d;

        public static final int adn_info = 0x7f08005e;

        public static final int adn_layout = 0x7f08005f;

        public static final int adn_list = 0x7f080060;

        public static final int adn_name = 0x7f080061;

        public static final int adn_no_fit = 0x7f080062;

        public static final int adn_num = 0x7f080063;

        public static final int adn_type = 0x7f080064;

        public static final int adn_version = 0x7f080065;

        public static final int adns_info = 0x7f080066;

        public static final int app_id = 0x7f08006d;

        public static final int app_key = 0x7f08006e;

        public static final int back_view = 0x7f080075;

        public static final int banner_container = 0x7f080076;

        public static final int bidding_ad = 0x7f08007b;

        public static final int btn_listitem_creative = 0x7f080091;

        public static final int btn_listitem_remove = 0x7f080092;

        public static final int btn_listitem_stop = 0x7f080093;

        public static final int callback_content = 0x7f0800a3;

        public static final int callback_info_layout = 0x7f0800a4;

        public static final int callback_layout = 0x7f0800a5;

        public static final int callback_list = 0x7f0800a6;

        public static final int callback_name = 0x7f0800a7;

        public static final int cancel_btn = 0x7f0800a9;

        public static final int config_is_load = 0x7f0800bc;

        public static final int confirm_btn = 0x7f0800bd;

        public static final int detail = 0x7f0800cf;

        public static final int device_id = 0x7f0800d0;

        public static final int feed_container = 0x7f0800ec;

        public static final int icon_source_layout = 0x7f080108;

        public static final int iv_listitem_dislike = 0x7f080123;

        public static final int iv_listitem_dislike_layout = 0x7f080124;

        public static final int iv_listitem_express = 0x7f080125;

        public static final int iv_listitem_icon = 0x7f080126;

        public static final int iv_listitem_image = 0x7f080127;

        public static final int iv_listitem_image1 = 0x7f080128;

        public static final int iv_listitem_image2 = 0x7f080129;

        public static final int iv_listitem_image3 = 0x7f08012a;

        public static final int iv_listitem_video = 0x7f08012b;

        public static final int layout_image_group = 0x7f08016c;

        public static final int manifest_status = 0x7f08019a;

        public static final int msdk_version = 0x7f080204;

        public static final int orientation_info = 0x7f080217;

        public static final int orientation_layout = 0x7f080218;

        public static final int orientation_type = 0x7f080219;

        public static final int orientation_type_edit = 0x7f08021a;

        public static final int os = 0x7f08021b;

        public static final int progress_bar = 0x7f080232;

        public static final int progress_text = 0x7f080236;

        public static final int radio_express1 = 0x7f080239;

        public static final int radio_express2 = 0x7f08023a;

        public static final int radio_group = 0x7f08023b;

        public static final int radio_horizontal = 0x7f08023c;

        public static final int radio_native = 0x7f08023d;

        public static final int radio_vertical = 0x7f08023e;

        public static final int render_info = 0x7f080242;

        public static final int render_type = 0x7f080243;

        public static final int render_type_edit = 0x7f080244;

        public static final int right_arrow = 0x7f080249;

        public static final int rit_id = 0x7f08024c;

        public static final int sdk_status = 0x7f08025f;

        public static final int slot_id = 0x7f080296;

        public static final int slot_id_info = 0x7f080297;

        public static final int slot_id_tv = 0x7f080298;

        public static final int slot_layout = 0x7f080299;

        public static final int slot_list = 0x7f08029a;

        public static final int slot_load_status = 0x7f08029b;

        public static final int space_bottom = 0x7f08029e;

        public static final int space_top = 0x7f08029f;

        public static final int splash_container = 0x7f0802a2;

        public static final int test_app_name = 0x7f0802c4;

        public static final int title = 0x7f0802cc;

        public static final int title_desc = 0x7f0802d2;

        public static final int title_layout = 0x7f0802d3;

        public static final int tt_ad_logo = 0x7f0802dc;

        public static final int tv_content = 0x7f080309;

        public static final int tv_listitem_ad_desc = 0x7f08031b;

        public static final int tv_listitem_ad_source = 0x7f08031c;

        public static final int tv_listitem_ad_title = 0x7f08031d;

        public static final int tv_source_desc_layout = 0x7f08033c;

        public static final int type_info = 0x7f08034f;
    }

    public static final class layout {
        public static final int ttt_activity_ad_rit = 0x7f0b0090;

        public static final int ttt_activity_ad_slot = 0x7f0b0091;

        public static final int ttt_activity_adn_detail = 0x7f0b0092;

        public static final int ttt_activity_adn_main = 0x7f0b0093;

        public static final int ttt_activity_base = 0x7f0b0094;

        public static final int ttt_activity_base_header = 0x7f0b0095;

        public static final int ttt_activity_test = 0x7f0b0096;

        public static final int ttt_activity_test_main = 0x7f0b0097;

        public static final int ttt_ad_list_child_item = 0x7f0b0098;

        public static final int ttt_ad_list_group_item = 0x7f0b0099;

        public static final int ttt_adn_list_item = 0x7f0b009a;

        public static final int ttt_callback_list_item = 0x7f0b009b;

        public static final int ttt_dialog_orientation_select = 0x7f0b009c;

        public static final int ttt_dialog_render_select = 0x7f0b009d;

        public static final int ttt_listitem_ad_download_btn_layout = 0x7f0b009e;

        public static final int ttt_listitem_ad_group_pic = 0x7f0b009f;

        public static final int ttt_listitem_ad_icon_source_layout = 0x7f0b00a0;

        public static final int ttt_listitem_ad_large_pic = 0x7f0b00a1;

        public static final int ttt_listitem_ad_large_video = 0x7f0b00a2;

        public static final int ttt_listitem_ad_native_express = 0x7f0b00a3;

        public static final int ttt_listitem_ad_small_pic = 0x7f0b00a4;

        public static final int ttt_listitem_ad_title_creative_btn_layout = 0x7f0b00a5;

        public static final int ttt_listitem_ad_vertical_pic = 0x7f0b00a6;

        public static final int ttt_msdk_info_layout = 0x7f0b00a7;

        public static final int ttt_rit_info_layout = 0x7f0b00a8;

        public static final int ttt_slot_info_layout = 0x7f0b00a9;

        public static final int ttt_slot_list_item = 0x7f0b00aa;
    }

    public static final class mipmap {
        public static final int ttt_alert_error = 0x7f0c0067;

        public static final int ttt_alert_success = 0x7f0c0068;

        public static final int ttt_alert_warning = 0x7f0c0069;

        public static final int ttt_arrow_down = 0x7f0c006a;

        public static final int ttt_arrow_right = 0x7f0c006b;

        public static final int ttt_back_icon = 0x7f0c006c;

        public static final int ttt_icon_admob = 0x7f0c006d;

        public static final int ttt_icon_baidu = 0x7f0c006e;

        public static final int ttt_icon_custom = 0x7f0c006f;

        public static final int ttt_icon_gdt = 0x7f0c0070;

        public static final int ttt_icon_klevin = 0x7f0c0071;

        public static final int ttt_icon_ks = 0x7f0c0072;

        public static final int ttt_icon_mintegral = 0x7f0c0073;

        public static final int ttt_icon_pangle = 0x7f0c0074;

        public static final int ttt_icon_sigmob = 0x7f0c0075;

        public static final int ttt_icon_unity = 0x7f0c0076;
    }
}
