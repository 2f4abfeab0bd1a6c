/*
 * Declares an empty abstract base type that has no members.
 */
package app.di.providers

abstract class BaseConfig
