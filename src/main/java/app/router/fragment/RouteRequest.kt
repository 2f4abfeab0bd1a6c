/*
 * Pairs a video host with an optional tab item; VideoRouteMapper reads the host.
 */
package app.router.fragment

import ads.config.codes2.TabConfig
import app.core.video.VideoHost

class RouteRequest(val source: VideoHost, val options: TabConfig.TabItem?)
