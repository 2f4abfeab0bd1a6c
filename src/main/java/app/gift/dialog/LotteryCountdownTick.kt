package app.gift.dialog

// The red packet's countdown: its close view shows on the last tick
internal typealias LotteryCountdownTick = CountdownVisibilityUpdater

// Opening the red packet goes through the reward video
typealias OpenClickListener = AwardClickListener
