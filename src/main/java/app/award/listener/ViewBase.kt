/*
 * Empty abstract base class with no members, meant only for subclasses to extend.
 */
package app.award.listener

abstract class ViewBase
