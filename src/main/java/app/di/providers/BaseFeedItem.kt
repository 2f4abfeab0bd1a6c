/*
 * Abstract base for feed item types; adds nothing to FeedComponent.
 */
package app.di.providers

abstract class BaseFeedItem : FeedComponent
