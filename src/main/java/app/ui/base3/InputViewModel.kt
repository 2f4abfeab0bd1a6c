package app.ui.base3

/** The hot-word input page's model: the page keeps its word in its view. */
class InputViewModel : ApiViewModel()
