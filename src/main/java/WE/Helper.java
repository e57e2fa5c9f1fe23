/*
 * Stub hook: init does nothing and isEnabled always returns false.
 */
package WE;

public class Helper {
    public static void init() {
    }

    public static boolean isEnabled() {
        return false;
    }

}
