package app.common.core.ui.award.data.session

/** The award session is the app's coin balance manager. */
typealias AwardSession = app.award.listener.impl.RewardManager
