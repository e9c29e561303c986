/*
 * Holds the largest set of named int identifiers shown, as public static fields of a final class.
 * Values are distinct and grow strictly down the listing, from 2131361804 to 2131362990, with
 * uneven gaps between neighbours. The whole range lies above the highest R$drawable value,
 * 2131231149, and below the lowest R$layout value, 2131558430, so no id equals a value in those
 * classes. Because the fields are not final, each read happens at run time, and the values cannot
 * serve as switch case labels or annotation arguments.
 */
package com.zalveren.riderv2;

public final class R$id {
    /**
     * The private constructor is the only one, so no instance is made outside this class and all
     * access goes through the static fields.
     */
    private R$id() {}

    /**
     * Smallest value in this class. Each later field holds a larger one, so the listing is ordered
     * by value, and past zoom_view_zz that order no longer follows the names.
     */
    public static int action0 = 2131361804;

    public static int action_container = 2131361805;

    public static int action_divider = 2131361857;

    public static int arc = 2131361875;

    public static int autofill = 2131361876;

    public static int bottom = 2131361879;

    public static int btn_accept = 2131361880;

    public static int btn_call = 2131361886;

    /**
     * btn_cancel and btn_cancel_saving are separate fields, 2131361887 and 2131361901; a shared
     * name prefix gives no shared or adjacent value.
     */
    public static int btn_cancel = 2131361887;

    public static int btn_cancel_saving = 2131361901;

    public static int btn_search = 2131361902;

    public static int btn_set_location = 2131361904;

    public static int btn_validate = 2131361905;

    public static int car_selection = 2131361911;

    public static int cl_container = 2131361913;

    public static int cl_rider = 2131361914;

    public static int cl_top = 2131361917;

    public static int closing_circle = 2131361924;

    public static int closing_ring = 2131361925;

    public static int confetti = 2131361926;

    public static int constraintLayout2 = 2131361927;

    public static int cord = 2131361932;

    public static int crash = 2131361933;

    public static int default_activity_button = 2131361934;

    public static int design_bottom_sheet = 2131361938;

    public static int destination = 2131361940;

    public static int disableHome = 2131361946;

    public static int edit_query = 2131361947;

    public static int end_padder = 2131361951;

    public static int expand_activities_button = 2131361952;

    public static int fields = 2131361953;

    public static int groupdivider = 2131361955;

    public static int home = 2131361957;

    public static int homeAsUp = 2131361963;

    public static int image = 2131361964;

    public static int img_avatar = 2131361965;

    public static int img_cam_overlay = 2131361966;

    public static int img_check = 2131361971;

    public static int img_placeholder = 2131361972;

    public static int img_profile = 2131361973;

    public static int img_reply = 2131361974;

    public static int img_selected = 2131361975;

    public static int img_type = 2131361976;

    public static int iv = 2131361977;

    public static int iv_checked = 2131361978;

    public static int iv_map = 2131361979;

    public static int iv_map_marker = 2131361980;

    public static int iv_map_marker_2 = 2131361981;

    public static int iv_mobilize = 2131361982;

    public static int iv_overlay_1 = 2131361989;

    /**
     * The side names are spread over the listing: bottom 2131361879, left 2131361991, middle
     * 2131362013, right 2131362138, top 2131362235. Their values follow name order, not any fixed
     * order of directions.
     */
    public static int left = 2131361991;

    public static int line1 = 2131361992;

    public static int line3 = 2131361993;

    public static int listMode = 2131361994;

    public static int ll_buttons = 2131361997;

    public static int ll_cord = 2131362006;

    public static int locate = 2131362010;

    public static int method = 2131362011;

    public static int middle = 2131362013;

    public static int moto = 2131362014;

    public static int navigation_header_container = 2131362067;

    public static int normal = 2131362070;

    public static int notification_background = 2131362072;

    public static int notification_main_column = 2131362076;

    public static int notification_main_column_container = 2131362078;

    public static int nv = 2131362082;

    public static int parallax = 2131362084;

    public static int parallaxLayer1 = 2131362085;

    public static int parallaxLayer2 = 2131362086;

    /**
     * parallaxLayer3 breaks the run: parallax is 2131362084, layers 1 and 2 are 2131362085 and
     * 2131362086, but layer 3 is 2131362088, skipping 2131362087. A layer's value therefore cannot
     * be computed as parallax plus its layer number.
     */
    public static int parallaxLayer3 = 2131362088;

    public static int parallaxLayer4 = 2131362089;

    public static int pb_moto = 2131362092;

    public static int picker = 2131362105;

    public static int picker_handler = 2131362106;

    public static int pin_text = 2131362107;

    public static int pin_text_layout = 2131362108;

    public static int pt_autofill = 2131362123;

    public static int pt_ride = 2131362126;

    public static int pt_see_bids = 2131362128;

    public static int pt_status = 2131362129;

    public static int pt_total_fare = 2131362130;

    public static int pt_vehicle_type = 2131362131;

    public static int recycler_view = 2131362132;

    public static int res1 = 2131362133;

    public static int res2 = 2131362134;

    public static int rider_coordinator = 2131362135;

    public static int right = 2131362138;

    public static int rl_add_place = 2131362139;

    public static int rl_cash = 2131362143;

    public static int rl_content = 2131362146;

    public static int rl_distance = 2131362147;

    public static int rl_locate = 2131362148;

    public static int rl_moto = 2131362149;

    public static int rl_moto_number = 2131362150;

    public static int rl_overlay = 2131362151;

    public static int rl_rider = 2131362152;

    public static int rl_selection = 2131362154;

    public static int rl_status = 2131362155;

    public static int rl_time = 2131362156;

    public static int rl_top = 2131362157;

    public static int rslt1 = 2131362161;

    public static int rslt2 = 2131362162;

    public static int rv_category = 2131362163;

    public static int rv_diff = 2131362169;

    public static int rv_saved_place = 2131362176;

    public static int save_non_transition_alignment = 2131362177;

    public static int save_overlay_view = 2131362180;

    public static int scan = 2131362181;

    public static int scanner_view = 2131362182;

    public static int search = 2131362184;

    public static int search_badge = 2131362186;

    public static int search_bar = 2131362194;

    public static int search_button = 2131362208;

    public static int search_close_btn = 2131362213;

    public static int search_edit_frame = 2131362214;

    public static int search_go_btn = 2131362215;

    public static int search_mag_icon = 2131362216;

    public static int search_plate = 2131362217;

    public static int search_src_text = 2131362218;

    public static int search_voice_btn = 2131362219;

    /**
     * From selection at 2131362220 to tv_add_place at 2131362236, each field is exactly one above
     * the previous, 17 fields in all. The step is uneven elsewhere, so no field's value should be
     * derived from a neighbour's.
     */
    public static int selection = 2131362220;

    public static int shortcut = 2131362221;

    public static int sp_delete = 2131362222;

    public static int sp_edit = 2131362223;

    public static int status_bar_latest_event_content = 2131362224;

    public static int submit_area = 2131362225;

    public static int tabMode = 2131362226;

    public static int tablayout = 2131362227;

    public static int text = 2131362228;

    public static int text2 = 2131362229;

    public static int text_divider = 2131362230;

    public static int text_input_end_icon = 2131362231;

    public static int text_input_start_icon = 2131362232;

    public static int text_name = 2131362233;

    public static int time = 2131362234;

    public static int top = 2131362235;

    public static int tv_add_place = 2131362236;

    public static int tv_address = 2131362240;

    public static int tv_apply_promo_code = 2131362241;

    public static int tv_area = 2131362243;

    public static int tv_base = 2131362251;

    public static int tv_books = 2131362252;

    public static int tv_carwash = 2131362253;

    public static int tv_cash = 2131362256;

    public static int tv_checked = 2131362257;

    public static int tv_city = 2131362258;

    public static int tv_date = 2131362262;

    public static int tv_distance = 2131362269;

    public static int tv_fastfood = 2131362272;

    public static int tv_fee = 2131362273;

    public static int tv_header = 2131362280;

    public static int tv_home_blue = 2131362284;

    public static int tv_location = 2131362291;

    public static int tv_moto_eta = 2131362294;

    public static int tv_moto_number = 2131362295;

    public static int tv_name = 2131362300;

    public static int tv_place_name = 2131362304;

    public static int tv_place_title = 2131362308;

    public static int tv_place_title_2 = 2131362317;

    public static int tv_plate_number = 2131362318;

    public static int tv_promo_field_name = 2131362319;

    public static int tv_start_time = 2131362320;

    public static int tv_status = 2131362321;

    public static int tv_string = 2131362322;

    public static int tv_time = 2131362327;

    public static int tv_total = 2131362330;

    public static int tv_total_amount = 2131362331;

    public static int tv_user_name = 2131362333;

    public static int vehicle_type = 2131362335;

    public static int vertical = 2131362353;

    public static int view_bg = 2131362355;

    public static int view_destination = 2131362356;

    public static int view_Id = 2131362357;

    public static int view_map_overlay = 2131362365;

    public static int view_overlay = 2131362367;

    public static int view_place_type = 2131362390;

    public static int view_selection = 2131362391;

    public static int view_status = 2131362402;

    /**
     * viewpager, viewpager2 and viewpager_2 are three separate fields with consecutive values,
     * 2131362407 to 2131362409; reading one never yields another.
     */
    public static int viewpager = 2131362407;

    public static int viewpager2 = 2131362408;

    public static int viewpager_2 = 2131362409;

    public static int visible = 2131362413;

    public static int voice = 2131362421;

    public static int web = 2131362422;

    /**
     * webView and webview differ only in letter case, which Java treats as two distinct fields,
     * 2131362446 and 2131362447. Choosing the wrong case still compiles but returns the other
     * value. webview_container is a third, unrelated field.
     */
    public static int webView = 2131362446;

    public static int webview = 2131362447;

    public static int zig_zag = 2131362448;

    public static int zigzag_overlay = 2131362450;

    public static int zigzag_view = 2131362457;

    public static int zoom = 2131362461;

    public static int zoom_overlay = 2131362462;

    public static int zoom_view = 2131362463;

    /**
     * The zoom_view_ series runs 2 to 9, then a to z, then z1 to z9 and za to zz. Values rise
     * along that sequence but not by a fixed step: zoom_view_5 is 2131362468 and zoom_view_6 is
     * 2131362478, a gap of 10.
     */
    public static int zoom_view_2 = 2131362465;

    public static int zoom_view_3 = 2131362466;

    public static int zoom_view_4 = 2131362467;

    public static int zoom_view_5 = 2131362468;

    public static int zoom_view_6 = 2131362478;

    public static int zoom_view_7 = 2131362480;

    public static int zoom_view_8 = 2131362481;

    public static int zoom_view_9 = 2131362495;

    public static int zoom_view_a = 2131362496;

    public static int zoom_view_b = 2131362497;

    public static int zoom_view_c = 2131362499;

    public static int zoom_view_d = 2131362500;

    public static int zoom_view_e = 2131362502;

    public static int zoom_view_f = 2131362503;

    public static int zoom_view_g = 2131362504;

    public static int zoom_view_h = 2131362505;

    public static int zoom_view_i = 2131362506;

    public static int zoom_view_j = 2131362515;

    public static int zoom_view_k = 2131362518;

    public static int zoom_view_l = 2131362519;

    public static int zoom_view_m = 2131362520;

    public static int zoom_view_n = 2131362521;

    public static int zoom_view_o = 2131362522;

    public static int zoom_view_p = 2131362524;

    public static int zoom_view_q = 2131362525;

    public static int zoom_view_r = 2131362527;

    public static int zoom_view_s = 2131362529;

    public static int zoom_view_t = 2131362538;

    public static int zoom_view_u = 2131362539;

    public static int zoom_view_v = 2131362543;

    public static int zoom_view_w = 2131362545;

    public static int zoom_view_x = 2131362547;

    public static int zoom_view_y = 2131362548;

    public static int zoom_view_z = 2131362554;

    public static int zoom_view_z1 = 2131362555;

    public static int zoom_view_z2 = 2131362561;

    public static int zoom_view_z3 = 2131362562;

    public static int zoom_view_z4 = 2131362564;

    public static int zoom_view_z5 = 2131362568;

    public static int zoom_view_z6 = 2131362569;

    public static int zoom_view_z7 = 2131362572;

    public static int zoom_view_z8 = 2131362573;

    public static int zoom_view_z9 = 2131362574;

    public static int zoom_view_za = 2131362575;

    public static int zoom_view_zb = 2131362576;

    public static int zoom_view_zc = 2131362577;

    public static int zoom_view_zd = 2131362578;

    public static int zoom_view_ze = 2131362579;

    public static int zoom_view_zf = 2131362580;

    public static int zoom_view_zg = 2131362581;

    public static int zoom_view_zh = 2131362591;

    public static int zoom_view_zi = 2131362592;

    /**
     * The widest jump in the zoom_view_ series, 74, lies here: zoom_view_zi is 2131362592 and
     * zoom_view_zj is 2131362666.
     */
    public static int zoom_view_zj = 2131362666;

    public static int zoom_view_zk = 2131362674;

    public static int zoom_view_zl = 2131362681;

    public static int zoom_view_zm = 2131362685;

    public static int zoom_view_zn = 2131362686;

    public static int zoom_view_zo = 2131362687;

    public static int zoom_view_zp = 2131362688;

    public static int zoom_view_zq = 2131362689;

    public static int zoom_view_zr = 2131362690;

    public static int zoom_view_zs = 2131362691;

    public static int zoom_view_zt = 2131362692;

    public static int zoom_view_zu = 2131362693;

    public static int zoom_view_zv = 2131362694;

    public static int zoom_view_zw = 2131362697;

    public static int zoom_view_zx = 2131362701;

    public static int zoom_view_zy = 2131362702;

    public static int zoom_view_zz = 2131362703;

    /**
     * At 2131362704, one above zoom_view_zz at 2131362703, even though its name sorts before every
     * zoom_view_ field.
     */
    public static int zoom_container = 2131362704;

    /**
     * The tv_ fields resume here with values above everything listed before. They are separate
     * from the earlier tv_ run, tv_add_place to tv_user_name, so tv_ fields do not form one
     * contiguous value block.
     */
    public static int tv_pickup_address = 2131362711;

    public static int tv_dropoff_address = 2131362722;

    public static int tv_driver_name = 2131362726;

    public static int tv_driver_rating = 2131362728;

    public static int tv_fare_amount = 2131362730;

    public static int tv_payment_method = 2131362736;

    public static int tv_promo_code = 2131362738;

    public static int tv_promo_discount = 2131362739;

    public static int tv_ride_status = 2131362746;

    public static int tv_ride_time = 2131362755;

    public static int tv_rider_name = 2131362756;

    public static int tv_rider_phone = 2131362757;

    public static int tv_save_place = 2131362758;

    public static int tv_search_hint = 2131362759;

    public static int tv_selected_vehicle = 2131362760;

    public static int tv_subtitle = 2131362772;

    public static int tv_title = 2131362784;

    public static int tv_trip_distance = 2131362788;

    public static int tv_trip_duration = 2131362789;

    public static int tv_vehicle_name = 2131362790;

    public static int tv_vehicle_plate = 2131362791;

    public static int tv_version = 2131362794;

    public static int tv_welcome = 2131362808;

    public static int txt_message = 2131362820;

    public static int txt_otp = 2131362821;

    public static int txt_password = 2131362827;

    public static int txt_phone = 2131362830;

    /**
     * The btn_ fields likewise resume at 2131362839, far above btn_validate at 2131361905. These
     * fields are not linked to the earlier btn_ fields by value.
     */
    public static int btn_confirm = 2131362839;

    public static int btn_continue = 2131362840;

    public static int btn_done = 2131362843;

    public static int btn_edit_profile = 2131362844;

    public static int btn_login = 2131362845;

    public static int btn_logout = 2131362849;

    public static int btn_next = 2131362850;

    public static int btn_pay = 2131362851;

    public static int btn_book_ride = 2131362859;

    public static int btn_retry = 2131362860;

    public static int btn_save = 2131362861;

    public static int btn_send = 2131362868;

    public static int btn_share = 2131362869;

    public static int btn_skip = 2131362870;

    public static int btn_submit = 2131362871;

    public static int btn_verify = 2131362872;

    /**
     * The et_ fields appear only in this block, from 2131362917 to 2131362939, with gaps between
     * some neighbours, such as 2131362924 to 2131362933.
     */
    public static int et_address = 2131362917;

    public static int et_email = 2131362918;

    public static int et_first_name = 2131362924;

    public static int et_last_name = 2131362933;

    public static int et_mobile_number = 2131362934;

    public static int et_place_name = 2131362935;

    public static int et_promo_code = 2131362936;

    public static int et_search = 2131362939;

    public static int map_container = 2131362942;

    public static int map_fragment = 2131362947;

    public static int marker_view = 2131362950;

    public static int progress_bar = 2131362957;

    public static int rating_bar = 2131362967;

    public static int swipe_refresh = 2131362971;

    /**
     * toolbar and toolbar_title are separate fields, 2131362972 and 2131362973.
     */
    public static int toolbar = 2131362972;

    public static int toolbar_title = 2131362973;

    public static int vehicle_list = 2131362977;

    public static int vehicle_list_container = 2131362978;

    public static int wallet_balance = 2131362985;

    public static int wallet_container = 2131362986;

    /**
     * Last and largest value in this class; any reassignment at run time applies to the one static
     * copy, which every reader sees.
     */
    public static int webview_container = 2131362990;

}
