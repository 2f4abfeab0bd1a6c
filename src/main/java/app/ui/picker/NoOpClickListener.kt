package app.ui.picker
