/*
 * Base click listener that runs onSingleClick only when more than 2000 ms of uptime have passed
 * since the previous click.
 */
package app.clicks;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 2000;
    private long mLastClickTime;

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        // The time is stamped even for dropped clicks: taps at 10000, 11500 and 13000 ms are each
        // 1500 ms apart, so only the first runs.
        mLastClickTime = currentClickTime;

        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return;

        onSingleClick(v);
    }

    /**
     * the onClick that clients should implement
     *
     * @param v original param in onClick
     */
    public abstract void onSingleClick(View v);
}
