/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served by any registry.
 * Only the members the app calls; its start succeeds (there is nothing to start) and no ad is ever
 * available, so every ad flow of the app runs and goes on at once.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/** Never created: no full-screen video loads. */
public interface TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    MediationFullScreenManager getMediationManager();
}
