package base.core.glide

/** Glide's request manager under the name the feed's image items import (what Glide.with gives). */
typealias GlideRequests = com.bumptech.glide.RequestManager
