/*
 * Registers a route for a full-screen page container that inherits all behavior from
 * PageContainerActivity.
 */
package app.fullscreen

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.container.PageContainerActivity

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity : PageContainerActivity()
