package app.di.providers

/** A news channel (a tab): its name, code and status ([NameStatusRecord]). */
typealias ChannelInfo = NameStatusRecord
