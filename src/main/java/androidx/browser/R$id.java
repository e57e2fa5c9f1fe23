/*
 * View resource IDs for the browser-actions context menu's header, item icon, item text, item list
 * and menu view; the private constructor blocks instantiation.
 */
package androidx.browser;

public final class R$id {
    public static final int browser_actions_header_text = 2131362035;
    public static final int browser_actions_menu_item_icon = 2131362036;
    public static final int browser_actions_menu_item_text = 2131362037;
    public static final int browser_actions_menu_items = 2131362038;
    public static final int browser_actions_menu_view = 2131362039;

    private R$id() {
    }
}
