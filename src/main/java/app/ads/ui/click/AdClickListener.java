/*
 * Click handler for a bound news item. It opens the news web screen with the item's icon URL and
 * footer text. It passes a BooleanResultConsumer for the same binder, which unbinds the item when
 * given a result. Then it binds the item to the lazily obtained panel controller.
 */
package app.ads.ui.click;

import android.content.Context;
import android.view.View;

import app.news.web.NewsWebActivity;
import app.view.card.PanelController;

public final class AdClickListener implements View.OnClickListener {
    public final News360Repository.NewsItemBinder state;

    public AdClickListener(News360Repository.NewsItemBinder newsItemBinder) {
        this.state = newsItemBinder;
    }

    @Override
    public final void onClick(View view) {
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;

        Context context = this.state.context;
        String iconUrl = this.state.newsItem.iconUrl;
        // The shared empty string stands in for either missing field. A null iconUrl becomes "",
        // and a null footerText leaves str as "".
        String str = "";
        if (iconUrl == null) {
            iconUrl = str;
        }
        String footerText = this.state.newsItem.footerText;
        if (footerText != null) {
            str = footerText;
        }
        launcher.startActivity(
            context,
            iconUrl,
            str,
            1,
            new BooleanResultConsumer(this.state)
        );
        // The lazy value may be null. In that case the screen still opens, but no bind happens.
        PanelController panelController = (PanelController) this.state.controllerLazy.getValue();
        if (panelController != null) {
            panelController.bind(this.state.context, this.state.newsItem);
        }
    }
}
