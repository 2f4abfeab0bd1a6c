/*
 * Holds two weighted pickers, one over award types and one over decoded texts, each built by lazy
 * on first access and reused after that.
 */
package app.cache.award

import text.decode.StringDecoder
import app.cache.support.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType

class AwardConfig {
	// Award types picked by weight
	val typeAwards: WeightedPicker<GameAwardType> by lazy {
		WeightedPicker<GameAwardType>().apply {
			// These weights total 100, so each one is directly its share of the combined weight.
			add(WeightedPicker.Entry(GameAwardType.REDPACKET), 20)
			add(WeightedPicker.Entry(GameAwardType.GIFTBAG), 40)
			add(WeightedPicker.Entry(GameAwardType.GOLD), 40)
		}
	}

	// Texts picked by weight
	val textAwards: WeightedPicker<String> by lazy {
		WeightedPicker<String>().apply {
			// These five weights total 130, and the last entry alone carries 70 of them.
			add(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 132)), 10)
			add(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 68)), 10)
			add(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 58)), 20)
			add(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 138)), 20)
			add(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 240)), 70)
		}
	}
}
