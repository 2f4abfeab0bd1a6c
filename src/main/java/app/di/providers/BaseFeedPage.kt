/*
 * Abstract base for feed page types; adds nothing to FeedComponent.
 */
package app.di.providers

abstract class BaseFeedPage : FeedComponent
