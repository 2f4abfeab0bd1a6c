package app.launch

import app.launch3.LaunchActivity

class DefaultLaunchActivity : LaunchActivity()
