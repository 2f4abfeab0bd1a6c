/*
 * Runs one pausable timeout on the main looper. Start posts message 20 for type 1 or message 21
 * for type 2 after the given delay, and handleMessage turns these into onShortTimeout or
 * onLongTimeout on the stored callback. Pause removes the pending message, remembers which kind it
 * was and subtracts the elapsed time. Resume reposts that message with the remainder, and reset
 * drops everything queued on the handler.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时工具类
 */
public class CountdownTimer implements Handler.Callback {
    public final Handler handler;
    public CountdownTimer.TimerCallback callback;
    public long startedAt;
    public long remainingMs;
    public int pendingWhat = 0;

    public interface TimerCallback {
        void onShortTimeout();

        void onLongTimeout();
    }

    public CountdownTimer() {
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 20) {
            // Removing any other queued messages of the same kind means repeated start calls still
            // fire the callback once.
            handler.removeMessages(20);
            if (callback != null) {
                callback.onShortTimeout();
            }
        } else if (msg.what == 21) {
            handler.removeMessages(21);
            if (callback != null) {
                callback.onLongTimeout();
            }
        }
        return true;
    }

    public void start(CountdownTimer.TimerCallback cb, int type, int duration) {
        callback = cb;
        startedAt = SystemClock.uptimeMillis();
        remainingMs = duration;
        // Any other type posts nothing, though the callback and remaining time are still recorded.
        if (type == 1) {
            handler.sendEmptyMessageDelayed(20, duration);
        } else if (type == 2) {
            handler.sendEmptyMessageDelayed(21, duration);
        }
    }

    public void pause() {
        // If both kinds are pending, only message 20 is paused. Example: starting 1000 ms at time
        // 0 and pausing at 300 leaves remainingMs at 700.
        if (handler.hasMessages(20)) {
            handler.removeMessages(20);
            pendingWhat = 20;
            remainingMs -= SystemClock.uptimeMillis() - startedAt;
        } else if (handler.hasMessages(21)) {
            handler.removeMessages(21);
            pendingWhat = 21;
            remainingMs -= SystemClock.uptimeMillis() - startedAt;
        }
    }

    public void resume() {
        startedAt = SystemClock.uptimeMillis();
        // A negative remainder fires immediately. Without a prior pause, pendingWhat is 0 and
        // nothing is posted.
        long delay = remainingMs < 0 ? 0 : remainingMs;
        if (pendingWhat == 21) {
            handler.sendEmptyMessageDelayed(21, delay);
        } else if (pendingWhat == 20) {
            handler.sendEmptyMessageDelayed(20, delay);
        }
        pendingWhat = 0;
    }

    public void reset() {
        pendingWhat = 0;
        startedAt = 0L;
        remainingMs = 0L;
        handler.removeCallbacksAndMessages(null);
    }
}
