package com.widget.card.model

import android.view.View

/** A card in the news list: a view made elsewhere (an ad's, a widget's), shown as it is. */
class CardItem(val view: View)
