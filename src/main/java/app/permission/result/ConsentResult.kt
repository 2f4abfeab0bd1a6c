package app.permission.result

/** One permission request's answer: granted, or refused while the system may still ask again (else refused for good). */
class ConsentResult(val name: String, val accepted: Boolean, val denied: Boolean)
