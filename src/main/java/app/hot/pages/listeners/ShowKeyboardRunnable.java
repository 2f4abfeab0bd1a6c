/*
 * Runnable that puts focus on the PriroTorActivity's input field and opens the soft keyboard for
 * it, using the InputMethodManager fetched from the application context.
 */
package app.hot.pages.listeners;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity;

import text.decode.StringDecoder;
import app.ui.base.binding.BindingActivity;
import app.storage4.AppContext;
import app.storage4.SoftInputResultReceiver;
import app.hot.pages.databinding.PriroTorBinding;

import runtime.jvm.internal.Preconditions;

public final class ShowKeyboardRunnable implements Runnable {
    public final PriroTorActivity activity;

    public ShowKeyboardRunnable(PriroTorActivity priroTorActivity) {
        this.activity = priroTorActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BindingActivity priroTorActivity = this.activity;
        int defaultValue = PriroTorActivity.DEFAULT_VALUE;
        Preconditions.check(priroTorActivity, StringDecoder.decode(new byte[]{}, 197));
        View editText = ((PriroTorBinding) priroTorActivity.getBinding()).inputView;
        Preconditions.checkNotNull(editText, StringDecoder.decode(new byte[]{}, 78));
        Preconditions.check(editText, StringDecoder.decode(new byte[]{}, 198));
        Preconditions.check(editText, StringDecoder.decode(new byte[]{}, 230));
        // The service is looked up on the application rather than the activity; a null result
        // leads to the NullPointerException below.
        Object systemService = AppContext.instance.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 42));
        if (systemService != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            // Focus the input field and force the soft keyboard open
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            // The view is made focusable first because requestFocus returns false for a view that
            // cannot take focus.
            editText.requestFocus();
            // No show flags are passed; the outcome goes to a SoftInputResultReceiver whose
            // Handler is bound to the calling thread's looper.
            inputMethodManager.showSoftInput(editText, 0, new SoftInputResultReceiver(new Handler()));
            // The extra toggle passes SHOW_FORCED (2) as show flags and HIDE_IMPLICIT_ONLY (1) as
            // hide flags.
            inputMethodManager.toggleSoftInput(2, 1);
            return;
        }
        // Reached only when no system service was returned, so null is never cast and used.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 140));
    }
}
