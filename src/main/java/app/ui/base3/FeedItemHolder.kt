/*
 * ApiViewModel subclass that adds nothing and inherits the launch helper unchanged.
 */
package app.ui.base3

class FeedItemHolder : ApiViewModel()
