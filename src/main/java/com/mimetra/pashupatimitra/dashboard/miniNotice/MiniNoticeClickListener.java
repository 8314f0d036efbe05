/*
 * Host callback that receives expired-token messages forwarded by MiniNoticeFragment.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice;

public interface MiniNoticeClickListener {
    void onTokenExpired(String message);
}
