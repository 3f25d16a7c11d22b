package callback;

/** The response callback under the name most callers use; BaseCallback does the work. */
public abstract class ResponseCallback extends MusicSearchHost {
}
