package event.bus.core

import org.greenrobot.eventbus.EventBus

// The app's event bus: the default EventBus.
object App {
    val instance: EventBus get() = EventBus.getDefault()
}
