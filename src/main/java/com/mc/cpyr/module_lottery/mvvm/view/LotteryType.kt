package com.mc.cpyr.module_lottery.mvvm.view

/** The wheel's prizes; [weight] is how often a spin lands on one (the first of a weight names the sector). */
enum class LotteryType(val weight: Int) { MONEY(60), DIAMOND(15), GOLD(25), RED_PACKET(15), GIFT_BAG(25) }
