/*
 * Declares a launch activity that adds nothing to ActivityBase.
 */
package app.launch

import app.core.base.ActivityBase as LaunchActivity

class DefaultLaunchActivity : LaunchActivity()
