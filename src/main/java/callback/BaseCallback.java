package callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * The app's response callback; its other names (ResponseCallback in several packages) extend it.
 * convert turns the response into the result off the main thread (the body text, unless a subclass
 * reads it otherwise); onSuccess then gets the result and onFailure the error, on the main thread.
 * Callers that name the failure onError get it there.
 */
public abstract class BaseCallback {

    public Object convert(Response response) throws IOException {
        // An OkHttp body can be read only once, so a subclass that overrides convert must not also
        // call this.
        return response.body().string();
    }

    public abstract void onSuccess(Object result);

    public void onFailure(Exception e) {
        // By default a failure goes to onError, which ignores it unless a subclass overrides it.
        onError(e);
    }

    public void onError(Exception e) {
    }
}
