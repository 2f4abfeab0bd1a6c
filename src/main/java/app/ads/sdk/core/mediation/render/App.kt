package app.ads.sdk.core.mediation.render

/** What an ad request falls back to when shown (an ad request's fallback and parent). */
interface App
