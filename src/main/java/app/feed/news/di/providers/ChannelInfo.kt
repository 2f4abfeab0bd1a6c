package app.feed.news.di.providers

/** A feed channel (name, code, status: [app.di.providers.ChannelInfo]), under the package the Baidu channel list imports. */
typealias ChannelInfo = app.di.providers.ChannelInfo
