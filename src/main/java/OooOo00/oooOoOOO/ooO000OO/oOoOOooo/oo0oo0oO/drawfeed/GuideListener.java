package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

/** The swipe guide's listener: once the guide goes, the page drops it. */
public class GuideListener {
    public final PageListener owner;

    public GuideListener(PageListener owner) {
        this.owner = owner;
    }

    public void onGuideDismiss() {
        owner.page.drawGuideView = null;
    }
}
