/*
 * Mutable award state with an enabled flag, count, maxCount and totalNum all defaulting to 30, a
 * creation timestamp, and per-type award items.
 */
package lottery.model

data class LotteryAwardInfo(var enabled :Boolean = true,
                         var count : Int  = 30,
                         var maxCount :Int = 30,
                         var timestamp:Long=System.currentTimeMillis(),
                         var awards : MutableList<AwardItem>, var totalNum: Int = 30) {


    /**
     * Because checked is declared outside the constructor, equals, hashCode, copy and toString
     * ignore it, and each new item starts as true.
     */
    data class AwardItem(var type :Int ,var received : Int ,var total :Int ,var canReceive :Boolean ) { var checked = true }

}
