package app.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspending size lookup of a download (run with withContext on the IO dispatcher): the Content-Length that a
 * HEAD request to the url reports, as a Long, or -1 when the server gives none or the request fails.
 */
public final class ContentLengthFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;

    public ContentLengthFetcher(String url, Continuation s) {
        super(2, s);
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation s) {
        return new ContentLengthFetcher(this.url, s);
    }

    @Override
    public final Object invoke(Object o, Object value) {
        ContentLengthFetcher fetcher = (ContentLengthFetcher) create((CoroutineScope) o, (Continuation) value);
        return fetcher.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.setRequestMethod("HEAD");
            return connection.getContentLengthLong();
        } catch (IOException e) {
            return -1L;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
