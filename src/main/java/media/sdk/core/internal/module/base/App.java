package media.sdk.core.internal.module.base;

/** A task of the draw feed, run on the main thread. */
public abstract class App implements Runnable {
}
