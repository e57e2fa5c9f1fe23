// Stand-in for Appodeal's initialization callback (com.appodeal.ads.initializing.ApdInitializationCallback).
package com.appodeal.ads.initializing;

import java.util.List;

/**
 * Told when the advert SDK has started; {@code errors} is null when nothing failed.
 */
public interface ApdInitializationCallback {

    void onInitializationFinished(List<Exception> errors);
}
