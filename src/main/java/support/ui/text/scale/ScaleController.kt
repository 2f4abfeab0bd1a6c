package support.ui.text.scale

/** The text-size levels and the chosen size, as the splash flow's presenter names them. */
typealias ScaleController = lib.common.text.scale.ScaleManager
