/*
 * Idle launch state that MessageObserver ignores.
 */
package app.base.fragment

object IdleState : LaunchResult()
