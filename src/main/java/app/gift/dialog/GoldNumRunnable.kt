/*
 * Runnable that copies the host dialog's goldAmount into its gold number view whenever it runs.
 */
package app.gift.dialog

import app.gift.lib.common.databinding.RewardSuccessBinding

class GoldNumRunnable(private val host: RewardSuccessDialog) : Runnable {
    override fun run() {
        (host.binding as RewardSuccessBinding).goldNumView.setGoldNum(host.goldAmount)
    }
}
