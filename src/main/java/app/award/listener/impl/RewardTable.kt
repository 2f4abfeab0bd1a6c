/*
 * Maps a balance to one of six fixed Int ranges of reward amounts and to a random multiplier, by
 * 10-unit bands from 40 to 90. Higher balances select smaller ranges, e.g. 45 picks page 1
 * (300..400) and a multiplier from 3..7.
 */
package app.award.listener.impl

import kotlin.random.Random

class RewardTable : PageIndexer {

    /**
     * A new list is built on every access.
     */
    override val pages: List<IntRange>
        get() {
            return listOf<IntRange>(
                IntRange(400, 600),
                IntRange(300, 400),
                IntRange(200, 300),
                IntRange(100, 200),
                IntRange(30, 50),
                IntRange(10, 25),
            )
        }

    override fun indexAfter(amount: Float): Int {
        // Bands are closed ranges checked in order, so a boundary such as 40f goes to the lower
        // band; anything else, including negatives, gets page 5.
        return if (amount in 0f..40f) {
            0
        } else if (amount in 40f..50f) {
            1
        } else if (amount in 50f..60f) {
            2
        } else if (amount in 60f..70f) {
            3
        } else if (amount in 70f..80f) {
            4
        } else if (amount in 80f..90f) {
            5
        } else {
            5
        }
    }

    override fun indexOf(amount: Float): Int {
        return if (amount in 0f..40f) {
            IntRange(7, 15).random(Random)
        } else if (amount in 40f..50f) {
            IntRange(3, 7).random(Random)
        } else if (amount in 50f..60f) {
            IntRange(2, 5).random(Random)
        } else if (amount in 60f..70f) {
            IntRange(2, 3).random(Random)
        } else if (amount in 70f..80f) {
            2
        } else if (amount in 80f..90f) {
            IntRange(1, 2).random(Random)
        } else {
            1
        }
    }
}
