package app.lib.list.model

/** An entry of a landing page's list: the text it shows. */
class ListItem(val title: CharSequence)
