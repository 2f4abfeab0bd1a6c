package app.module.main.ui.base

// Marker of the award dialogs' listeners.
interface BaseListener
