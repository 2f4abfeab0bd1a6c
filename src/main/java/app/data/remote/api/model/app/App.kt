package app.data.remote.api.model.app

/** An app entry of the remote API's model; its only handler ignores it, so it holds no field. */
class App
