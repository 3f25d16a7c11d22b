package app.delegates;

/** The value source that DelegatesKt's getValue reads: each read calls invoke. */
public interface Supplier {
    /**
     * Called on every read; this interface caches nothing.
     */
    Object invoke();
}
