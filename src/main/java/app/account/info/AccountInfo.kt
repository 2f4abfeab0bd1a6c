package app.account.info

/** The account holder's hooks. */
class AccountInfo {

    /** What the holder runs when its delegate is to act. */
    interface Callback {
        fun invokeDelegate()
    }
}
