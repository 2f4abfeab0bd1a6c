package launch.host.entry

import app.host.FragmentHostActivity

class LaunchHostActivity : FragmentHostActivity()
