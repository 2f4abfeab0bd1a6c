/*
 * Handles the Boolean result handed over from the news web launch. It logs the result, then
 * unbinds the bound news item from the panel controller if one is available.
 */
package app.ads.ui.click;

import text.decode.StringDecoder;
import app.download.model2.ValueConsumer;
import app.fragment.router.FragmentTag;
import app.image.log.Logger;
import app.view.card.PanelController;
import text.decode.StringDecoder;

public final class BooleanResultConsumer implements ValueConsumer {
    public final News360Repository.NewsItemBinder state;

    public BooleanResultConsumer(News360Repository.NewsItemBinder newsItemBinder) {
        this.state = newsItemBinder;
    }

    @Override
    public final void accept(Object obj) {
        // Cast throws ClassCastException for non-Boolean input. A null result passes and is logged
        // as "null".
        Boolean bool = (Boolean) obj;

        FragmentTag fragmentTag = FragmentTag.instance;

        Logger.info(
            fragmentTag,
            StringDecoder.decode(new byte[]{}, 219),
            StringDecoder.decode(new byte[]{}, 130) + bool, null, 4, null
        );
        // The unbind runs whatever the result: true, false or null all lead to it.
        PanelController panelController = (PanelController) this.state.controllerLazy.getValue();
        if (panelController != null) {
            panelController.unbind(this.state.context, this.state.newsItem);
        }
    }
}
