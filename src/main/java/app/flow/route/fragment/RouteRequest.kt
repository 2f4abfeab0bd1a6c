package app.flow.route.fragment

/** The router's request ([FragmentRouter.RouteRequest]) under the name its creators import. */
typealias RouteRequest = FragmentRouter.RouteRequest
