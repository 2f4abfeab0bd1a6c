package app.game.modules.phrase.ui.adapter

// The quiz grid's adapter.
typealias PhraseAdapter = app.game.phrase.adapter.PhraseTextAdapter
