package app.reactive.results

/** A config server answer, as the fetch passes it on; the tree reads none of its members. */
class JsonResponseConsumer
