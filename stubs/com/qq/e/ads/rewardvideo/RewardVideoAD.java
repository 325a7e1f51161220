// Stand-in for the GDT ad SDK (not served by any registry): a reward video that serves no real ad.
// A load calls back onADLoad and onVideoCached; a show calls back onADShow, onADExpose, onReward,
// onVideoComplete and onADClose in that order; a show with nothing loaded calls onError. All
// callbacks run on the main thread.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        handler.post(() -> {
            if (!loaded) {
                listener.onError(new AdError(4014, "no ad loaded"));
                return;
            }
            loaded = false;
            listener.onADShow();
            listener.onADExpose();
            listener.onReward(new HashMap<>());
            listener.onVideoComplete();
            listener.onADClose();
        });
    }
}
