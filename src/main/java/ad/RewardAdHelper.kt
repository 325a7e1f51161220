/*
 * Holds one RewardVideoAD, made in the constructor and used by both calls. loadAd starts the
 * fetch, showAd displays the ad over the given activity, and every outcome goes to the listener.
 */
package ad

import android.app.Activity
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener

/**
 * Loads and shows a reward video through the ad SDK, reporting to the given listener.
 */
class RewardAdHelper(activity: Activity, listener: RewardVideoADListener) {
    private val rewardVideoAD = RewardVideoAD(activity, listener)

    fun loadAd() {
        rewardVideoAD.loadAD()
    }

    fun showAd(activity: Activity) {
        rewardVideoAD.showAD(activity)
    }
}
