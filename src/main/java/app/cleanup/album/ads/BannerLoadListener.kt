package app.cleanup.album.ads

import ad.mediation.AdRequest
import app.ad.display.AdStatusRecord
import app.album.dialog.NoOpConsumer
import app.download.model2.ValueConsumer

// The album dialogs' banner status listener: nothing to do with a status.
class BannerLoadListener : ValueConsumer<AdStatusRecord<AdRequest>> by NoOpConsumer
