package app.launch.internal

class LaunchInternals
