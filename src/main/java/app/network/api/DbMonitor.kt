/*
 * Empty class that serves as the receiver for the execute extension.
 */
package app.network.api

class DbMonitor {

}
