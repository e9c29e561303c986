/*
 * Holds three named int identifiers; because the fields are non-final, they are read at run time.
 */
package com.zalveren.riderv2;

public final class R$string {
    private R$string() {}

    public static int appbar_scrolling_view_behavior = 2131886081;

    public static int leak_canary_display_activity_label = 2131886295;

    public static int search_menu_title = 2131886390;

}
