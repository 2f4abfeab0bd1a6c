package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

/** The listener of a video's menu dialog: once the dialog goes, the page drops it. */
public class DialogListener {
    public final PageListener owner;

    public DialogListener(PageListener owner) {
        this.owner = owner;
    }

    public void onDismiss() {
        owner.page.dialog = null;
    }
}
