/*
 * Dimension resource IDs for the browser-actions context menu; the class cannot be instantiated.
 */
package androidx.browser;

public final class R$dimen {
    public static final int browser_actions_context_menu_max_width = 2131165308;
    public static final int browser_actions_context_menu_min_padding = 2131165309;

    private R$dimen() {
    }
}
