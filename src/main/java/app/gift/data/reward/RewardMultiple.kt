package app.gift.data.reward

// The award multiple the reward dialog shows, and the gold awarded through it (the balance itself is RewardManager's)
class RewardMultiple private constructor() {
    private var multiple = 1
    var awarded = 0f
        private set

    fun getMultiple(): Int = multiple

    fun addGold(gold: Float) {
        awarded += gold
    }

    companion object {
        private val instance = RewardMultiple()
        fun getInstance(): RewardMultiple = instance
    }
}
