/*
 * Lets this package use app.ui.anim.coin.ModelSwitcher under the name App.
 */
package app.gift.helper

typealias App = app.ui.anim.coin.ModelSwitcher
