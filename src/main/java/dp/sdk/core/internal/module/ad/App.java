package dp.sdk.core.internal.module.ad;

import app.sdk.content.impl.core.ad.AdManager;

/** The host app's ad listeners, under the name the draw ad pages import. */
public class App extends AdManager {
}
