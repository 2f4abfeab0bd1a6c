/*
 * Declares an activity that adds nothing to its base activity.
 */
package launch.host.entry

import app.core.base.ActivityBase as FragmentHostActivity

class LaunchHostActivity : FragmentHostActivity()
