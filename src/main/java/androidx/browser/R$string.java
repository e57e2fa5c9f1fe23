/*
 * String resource IDs for the browser-actions menu: a copy toast message and three fallback item
 * labels for copy, open and share.
 */
package androidx.browser;

public final class R$string {
    public static final int copy_toast_msg = 2131951821;
    public static final int fallback_menu_item_copy_link = 2131951932;
    public static final int fallback_menu_item_open_in_browser = 2131951933;
    public static final int fallback_menu_item_share_link = 2131951934;

    private R$string() {
    }
}
