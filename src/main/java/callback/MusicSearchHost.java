package callback;

/**
 * The response callback under another name; BaseCallback does the work. ResponseCallback extends
 * it, so that a callback held under this name is any of the app's callbacks.
 */
public abstract class MusicSearchHost extends BaseCallback {
}
