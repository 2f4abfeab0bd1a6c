package app.image.core.presenter

/** What an image load may be demoted for (the transition delegate takes it; no member is read). */
interface AdPresenter
