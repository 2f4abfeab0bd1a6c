/*
 * Adds nothing to ApiViewModel; NewsFragment obtains it scoped to its activity.
 */
package app.hot.pages

import app.ui.base3.ApiViewModel

class NewsViewModel : ApiViewModel() {
}
