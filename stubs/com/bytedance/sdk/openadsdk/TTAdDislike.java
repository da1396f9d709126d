/*
 * Stand-in for the bytedance ad SDK's "dislike this ad" dialog (com.bytedance.sdk.openadsdk.TTAdDislike):
 * only its callback, which the app hands to an express ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
