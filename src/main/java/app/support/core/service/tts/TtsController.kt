package app.support.core.service.tts

import android.speech.tts.TextToSpeech
import app.base.BaseComponent

/** The text-to-speech engine, started once ([warmUp]) after the user has agreed. */
object TtsController {

    private var tts: TextToSpeech? = null

    fun warmUp() {
        if (tts != null) return
        tts = try {
            TextToSpeech(BaseComponent.appContext) {}
        } catch (e: Exception) {
            null
        }
    }
}
