package app.sdk.content.impl.base.menu;

/** An action of a page's menu; a click closes the menu it is in. */
public class MenuActionBase {
    public Runnable dismiss;

    public void onClick() {
        if (dismiss != null) {
            dismiss.run();
        }
    }
}
