/*
 * Declares an abstract base that implements Store without adding members of its own.
 */
package app.di.providers

abstract class AbstractStore : Store
