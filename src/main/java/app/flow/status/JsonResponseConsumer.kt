package app.flow.status

/** The unlock page under the name its top ad's status presenter ([AdPresenter]) takes it. */
typealias JsonResponseConsumer = UnlockRedPackFragment
