package fenlevio.sdk.core.module.app.drawfeed;

/**
 * The end card's timer: type 1 slides the feed on when its time is up, type 2 clicks the end card. Its status is the
 * type while it runs, 0 otherwise.
 */
public class CountdownTimer extends OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.CountdownTimer {
    public CountdownTimer.TimerCallback callback;
    public int status;

    public interface TimerCallback {
        void onAutoClick();

        void onAutoSlide();
    }

    public void start(CountdownTimer.TimerCallback cb, int type, int duration) {
        callback = cb;
        status = type;
        start(new OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed.CountdownTimer.TimerCallback() {
            @Override
            public void onShortTimeout() {
                status = 0;
                if (callback != null) {
                    callback.onAutoSlide();
                }
            }

            @Override
            public void onLongTimeout() {
                status = 0;
                if (callback != null) {
                    callback.onAutoClick();
                }
            }
        }, type, duration);
    }

    public void cancel() {
        reset();
        status = 0;
    }
}
