/*
 * Layout resource IDs for the browser-actions context menu page and row.
 */
package androidx.browser;

public final class R$layout {
    public static final int browser_actions_context_menu_page = 2131558637;
    public static final int browser_actions_context_menu_row = 2131558638;

    private R$layout() {
    }
}
