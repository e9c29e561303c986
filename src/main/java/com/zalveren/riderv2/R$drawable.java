/*
 * Holds named int identifiers as public static fields of a final class whose private constructor
 * blocks instantiation, so the class is only read, never instantiated or extended. The fields are
 * not final, so they are not compile-time constants: callers read them at run time, cannot use
 * them as switch case labels, and would see any reassignment made elsewhere.
 */
package com.zalveren.riderv2;

public final class R$drawable {
    private R$drawable() {}

    /**
     * Values rise with each field down the list and none repeats, from 2131230842 here to
     * 2131231149 at login_bg.
     */
    public static int abc_ratingbar_full_material = 2131230842;

    public static int bg_curved_image_view = 2131230931;

    public static int bg_overlay_on_image = 2131230932;

    public static int bg_red_color = 2131230933;

    public static int bg_stroke_orange_corner = 2131230934;

    public static int btn_checkbox_checked_mtrl = 2131230953;

    public static int btn_checkbox_unchecked_mtrl = 2131230954;

    public static int btn_radio_on_mtrl = 2131230963;

    public static int circular_background = 2131230977;

    public static int designed_conversation_divider = 2131230981;

    public static int ic_add_moto = 2131230989;

    public static int ic_back2 = 2131230999;

    public static int ic_badge = 2131231001;

    public static int ic_car_selection = 2131231007;

    public static int ic_destination = 2131231022;

    public static int ic_dropoff = 2131231026;

    public static int ic_home_blue = 2131231029;

    public static int ic_jeep_selection = 2131231035;

    public static int ic_label_black_24dp = 2131231036;

    public static int ic_logo_app = 2131231041;

    public static int ic_menu_vertical = 2131231042;

    public static int ic_moto_selection = 2131231046;

    public static int ic_pickup = 2131231061;

    public static int ic_place_black_24dp = 2131231065;

    public static int ic_profile_default = 2131231140;

    public static int login_bg = 2131231149;

}
