/*
 * Declares the default Starter implementation, which adds no members of its own.
 */
package app.link.router

class DefaultStarter : Starter
