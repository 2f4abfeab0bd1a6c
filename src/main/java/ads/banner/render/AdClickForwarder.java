/*
 * Sends a click to whatever listener the card info holds at the moment of the click.
 */
package ads.banner.render;

import android.view.View;

import app.ad.display.AdCardInfo;

public final class AdClickForwarder implements View.OnClickListener {
   public final AdCardInfo target;

   public AdClickForwarder(AdCardInfo target) {
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      AdCardInfo target = this.target;
      // The field is read at click time, so a listener set after construction is used, and a null
      // listener means the click is ignored.
      View.OnClickListener clickListener = target.clickListener;
      if (clickListener != null) {
         clickListener.onClick(v);
      }
   }
}
