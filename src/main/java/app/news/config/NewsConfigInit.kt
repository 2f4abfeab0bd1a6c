/*
 * Declares NewsConfigInit, a class with no members, state or behaviour.
 */
package app.news.config

class NewsConfigInit
