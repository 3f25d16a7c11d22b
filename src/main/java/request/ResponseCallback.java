package request;

/** The response callback under this package's name; callback.BaseCallback does the work. */
public abstract class ResponseCallback extends callback.ResponseCallback {
}
