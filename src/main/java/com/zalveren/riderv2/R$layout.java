/*
 * Holds named int identifiers as public static, non-final fields of a final class with a private
 * constructor. Values are distinct and rise strictly down the listing from 2131558430 to
 * 2131558742. All lie above the highest R$id value, 2131362990, so no layout value equals an id
 * value. The listing follows value, not name: activity_zoom_container sorts before activity_zoom_d
 * by name, yet holds a larger value than activity_zoom_z.
 */
package com.zalveren.riderv2;

public final class R$layout {
    private R$layout() {}

    public static int abc_action_layout = 2131558430;

    public static int abc_searchview = 2131558435;

    public static int activity_about = 2131558454;

    public static int activity_ambulance = 2131558455;

    public static int activity_choose_car = 2131558489;

    public static int activity_create_account_step1 = 2131558490;

    public static int activity_delivery = 2131558492;

    public static int activity_landing = 2131558508;

    public static int activity_login_page = 2131558512;

    public static int activity_main = 2131558513;

    public static int activity_map = 2131558514;

    public static int activity_new_order = 2131558515;

    public static int activity_new_order_car = 2131558516;

    public static int activity_order_details = 2131558517;

    public static int activity_policy = 2131558518;

    public static int activity_privacy = 2131558519;

    public static int activity_profile = 2131558520;

    public static int activity_qr_scan = 2131558521;

    /**
     * activity_qr_scan and activity_qr_scan2 are separate fields, 2131558521 and 2131558522;
     * reading one never yields the other.
     */
    public static int activity_qr_scan2 = 2131558522;

    public static int activity_rider = 2131558523;

    public static int activity_saved_places = 2131558524;

    public static int activity_set_location = 2131558525;

    public static int activity_splash = 2131558526;

    public static int activity_terms = 2131558527;

    public static int activity_test_locate = 2131558528;

    public static int activity_vehicle_selection = 2131558529;

    public static int activity_zig_zag = 2131558530;

    public static int activity_zoom = 2131558531;

    public static int activity_zoom_2 = 2131558532;

    public static int activity_zoom_3 = 2131558533;

    public static int activity_zoom_4 = 2131558534;

    public static int activity_zoom_5 = 2131558535;

    public static int activity_zoom_6 = 2131558536;

    public static int activity_zoom_7 = 2131558537;

    public static int activity_zoom_8 = 2131558538;

    public static int activity_zoom_9 = 2131558539;

    public static int activity_zoom_a = 2131558540;

    public static int activity_zoom_b = 2131558541;

    public static int activity_zoom_c = 2131558542;

    /**
     * The activity_zoom_ series skips values here, going from 2131558542 at activity_zoom_c to
     * 2131558545 at activity_zoom_d. Wider gaps follow, such as 2131558568 to 2131558616 at
     * activity_zoom_j, so a series value cannot be computed from its letter.
     */
    public static int activity_zoom_d = 2131558545;

    public static int activity_zoom_e = 2131558546;

    public static int activity_zoom_f = 2131558550;

    public static int activity_zoom_g = 2131558559;

    public static int activity_zoom_h = 2131558564;

    public static int activity_zoom_i = 2131558568;

    public static int activity_zoom_j = 2131558616;

    public static int activity_zoom_k = 2131558642;

    public static int activity_zoom_l = 2131558645;

    public static int activity_zoom_m = 2131558646;

    public static int activity_zoom_n = 2131558647;

    public static int activity_zoom_o = 2131558649;

    public static int activity_zoom_p = 2131558657;

    public static int activity_zoom_q = 2131558658;

    public static int activity_zoom_r = 2131558659;

    public static int activity_zoom_s = 2131558661;

    public static int activity_zoom_t = 2131558663;

    public static int activity_zoom_u = 2131558664;

    public static int activity_zoom_v = 2131558673;

    public static int activity_zoom_w = 2131558680;

    public static int activity_zoom_x = 2131558681;

    public static int activity_zoom_y = 2131558682;

    public static int activity_zoom_z = 2131558684;

    /**
     * Exactly one above activity_zoom_z, which is 2131558684, although its name sorts before every
     * lettered activity_zoom_ field.
     */
    public static int activity_zoom_container = 2131558685;

    public static int callback_dialog = 2131558687;

    public static int choose_args = 2131558693;

    public static int choose_vehicle_type = 2131558694;

    public static int customer_cord = 2131558714;

    public static int design_bottom_sheet_dialog = 2131558729;

    public static int design_layout_snackbar = 2131558742;

}
