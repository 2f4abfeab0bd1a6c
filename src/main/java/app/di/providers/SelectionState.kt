package app.di.providers

/** The state a news page reports its load to (loading, shown, empty, error): a [Contracts.ViewContract]. */
interface SelectionState : Contracts.ViewContract
