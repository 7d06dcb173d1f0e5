// Stand-in written for this project: the package registry does not serve Fast Android Networking
// (com.androidnetworking / com.rx2androidnetworking), so this small replacement, written from the
// app's callers, does the same job on OkHttp.
package com.rx2androidnetworking;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.androidnetworking.internal.ANRequestQueue;
import com.androidnetworking.internal.InternalNetworking;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * One HTTP request, built by the builders of {@link Rx2AndroidNetworking} and run on the client
 * given to {@link InternalNetworking#setClient}. Every listener is told on the main thread.
 * A 2xx answer is a success; any other status reaches {@code onError} as an {@link ANError}
 * carrying the status and the raw body; a failed connection gives error code 0.
 * A request cancelled by its tag ({@link ANRequestQueue#cancelRequestWithGivenTag}) tells its
 * listeners nothing more.
 */
public class Rx2ANRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String method;
    private final String url;
    private final Object tag;
    private final Priority priority;
    private final Map<String, String> headers;
    private final Map<String, String> queryParameters;
    private final Map<String, String> pathParameters;
    private final JSONObject jsonBody;
    private final Map<String, File> multipartFiles;
    private final String dirPath;
    private final String fileName;

    private UploadProgressListener uploadProgressListener;
    private DownloadProgressListener downloadProgressListener;

    Rx2ANRequest(Builder<?> builder, String method) {
        this.method = method;
        this.url = builder.url;
        this.tag = builder.tag;
        this.priority = builder.priority;
        this.headers = builder.headers;
        this.queryParameters = builder.queryParameters;
        this.pathParameters = builder.pathParameters;
        this.jsonBody = builder.jsonBody;
        this.multipartFiles = builder.multipartFiles;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    /** Told while the multipart body is being sent. */
    public Rx2ANRequest setUploadProgressListener(UploadProgressListener listener) {
        this.uploadProgressListener = listener;
        return this;
    }

    /** Told while the downloaded bytes are being written to the file. */
    public Rx2ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        this.downloadProgressListener = listener;
        return this;
    }

    /** Sends the request; the answer body reaches the listener as text. */
    public void getAsString(final StringRequestListener listener) {
        final Call call;
        try {
            call = newCall();
        } catch (IllegalArgumentException e) {
            deliverError(listener, new ANError(0, null, ANError.CONNECTION_ERROR, e));
            return;
        }
        ANRequestQueue.getInstance().add(call, false);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                ANRequestQueue.getInstance().finish(c);
                if (!c.isCanceled()) {
                    deliverError(listener, new ANError(0, null, ANError.CONNECTION_ERROR, e));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                final String body;
                try {
                    body = readBody(response);
                } catch (IOException e) {
                    ANRequestQueue.getInstance().finish(c);
                    if (!c.isCanceled()) {
                        deliverError(listener, new ANError(0, null, ANError.CONNECTION_ERROR, e));
                    }
                    return;
                }
                ANRequestQueue.getInstance().finish(c);
                if (c.isCanceled()) {
                    return;
                }
                if (response.isSuccessful()) {
                    InternalNetworking.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(body);
                        }
                    });
                } else {
                    deliverError(listener, new ANError(response.code(), body,
                            ANError.RESPONSE_FROM_SERVER_ERROR, null));
                }
            }
        });
    }

    /** Sends the request and writes a 2xx answer body to dirPath/fileName. */
    public void startDownload(final DownloadListener listener) {
        final Call call;
        try {
            call = newCall();
        } catch (IllegalArgumentException e) {
            deliverDownloadError(listener, new ANError(0, null, ANError.CONNECTION_ERROR, e));
            return;
        }
        ANRequestQueue.getInstance().add(call, true);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                ANRequestQueue.getInstance().finish(c);
                if (!c.isCanceled()) {
                    deliverDownloadError(listener, new ANError(0, null, ANError.CONNECTION_ERROR, e));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    handleDownload(c, response, listener);
                } finally {
                    ANRequestQueue.getInstance().finish(c);
                }
            }
        });
    }

    private void handleDownload(Call c, Response response, final DownloadListener listener) {
        if (!response.isSuccessful()) {
            String body;
            try {
                body = readBody(response);
            } catch (IOException e) {
                body = null;
            }
            if (!c.isCanceled()) {
                deliverDownloadError(listener, new ANError(response.code(), body,
                        ANError.RESPONSE_FROM_SERVER_ERROR, null));
            }
            return;
        }
        File file = new File(dirPath, fileName);
        try {
            writeBody(response, file);
        } catch (IOException e) {
            file.delete();
            if (!c.isCanceled()) {
                // Bytes that stop arriving are a connection failure; a file that cannot be
                // written is not.
                String detail = e instanceof FileWriteException
                        ? ANError.PARSE_ERROR : ANError.CONNECTION_ERROR;
                deliverDownloadError(listener, new ANError(0, null, detail, e));
            }
            return;
        }
        if (c.isCanceled()) {
            file.delete();
            return;
        }
        InternalNetworking.runOnMain(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadComplete();
            }
        });
    }

    private Call newCall() {
        Request.Builder request = new Request.Builder().url(resolveUrl()).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        if ("POST".equals(method)) {
            request.post(RequestBody.create(JSON, jsonBody != null ? jsonBody.toString() : ""));
        } else if ("MULTIPART".equals(method)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> part : multipartFiles.entrySet()) {
                File file = part.getValue();
                multipart.addFormDataPart(part.getKey(), file.getName(),
                        RequestBody.create(mediaTypeOf(file), file));
            }
            RequestBody body = multipartFiles.isEmpty()
                    ? RequestBody.create(null, new byte[0]) : multipart.build();
            request.post(uploadProgressListener != null
                    ? new ProgressRequestBody(body, uploadProgressListener) : body);
        } else {
            request.get();
        }
        return InternalNetworking.getClient().newCall(request.build());
    }

    /** Fills the {name} path parameters and appends the query parameters. */
    private HttpUrl resolveUrl() {
        String resolved = url;
        for (Map.Entry<String, String> param : pathParameters.entrySet()) {
            resolved = resolved.replace("{" + param.getKey() + "}", encodePathSegment(param.getValue()));
        }
        HttpUrl parsed = HttpUrl.parse(resolved);
        if (parsed == null) {
            throw new IllegalArgumentException("Not an http(s) URL: " + resolved);
        }
        if (queryParameters.isEmpty()) {
            return parsed;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, String> param : queryParameters.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    private static String encodePathSegment(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MediaType mediaTypeOf(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = type != null ? MediaType.parse(type) : null;
        return mediaType != null ? mediaType : MediaType.parse("application/octet-stream");
    }

    private static String readBody(Response response) throws IOException {
        ResponseBody body = response.body();
        try {
            return body != null ? body.string() : "";
        } finally {
            response.close();
        }
    }

    private void writeBody(Response response, File file) throws IOException {
        ResponseBody body = response.body();
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new FileWriteException("Cannot create " + dir);
            }
            long total = body != null ? body.contentLength() : 0L;
            ProgressReporter reporter = downloadProgressListener != null
                    ? new ProgressReporter(downloadProgressListener, null, total) : null;
            OutputStream out;
            try {
                out = new FileOutputStream(file);
            } catch (IOException e) {
                throw new FileWriteException(e.getMessage());
            }
            try {
                if (body != null) {
                    InputStream in = body.byteStream();
                    byte[] buffer = new byte[8192];
                    long done = 0L;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        try {
                            out.write(buffer, 0, read);
                        } catch (IOException e) {
                            throw new FileWriteException(e.getMessage());
                        }
                        done += read;
                        if (reporter != null) {
                            reporter.report(done);
                        }
                    }
                    if (reporter != null) {
                        reporter.finish(done);
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
    }

    private static void deliverError(final StringRequestListener listener, final ANError error) {
        InternalNetworking.runOnMain(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    private static void deliverDownloadError(final DownloadListener listener, final ANError error) {
        InternalNetworking.runOnMain(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    /** A failure writing the downloaded file, told apart from a failure receiving it. */
    private static final class FileWriteException extends IOException {
        FileWriteException(String message) {
            super(message);
        }
    }

    /**
     * Posts progress to the main thread, at most once per whole percent (or per 64 KiB when the
     * total is unknown), and always once at the end.
     */
    private static final class ProgressReporter {
        private final DownloadProgressListener downloadListener;
        private final UploadProgressListener uploadListener;
        private final long total;
        private long lastStep = -1L;

        ProgressReporter(DownloadProgressListener downloadListener, UploadProgressListener uploadListener,
                         long total) {
            this.downloadListener = downloadListener;
            this.uploadListener = uploadListener;
            this.total = total;
        }

        void report(long done) {
            long step = total > 0 ? done * 100 / total : done / 65536;
            if (step != lastStep) {
                lastStep = step;
                post(done);
            }
        }

        void finish(long done) {
            if (total <= 0 || done * 100 / total != lastStep) {
                post(done);
            }
        }

        private void post(final long done) {
            InternalNetworking.runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (downloadListener != null) {
                        downloadListener.onProgress(done, total);
                    } else {
                        uploadListener.onProgress(done, total);
                    }
                }
            });
        }
    }

    /** Counts the bytes of the wrapped body as OkHttp writes them out. */
    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final UploadProgressListener listener;

        ProgressRequestBody(RequestBody delegate, UploadProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            final ProgressReporter reporter = new ProgressReporter(null, listener, total);
            Sink counting = new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    reporter.report(written);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }

    /**
     * Settings shared by every kind of request. T is the concrete builder, so each call returns
     * it and the kind's own methods stay reachable in a chain.
     */
    public abstract static class Builder<T extends Builder<T>> {
        final String url;
        Object tag;
        Priority priority = Priority.MEDIUM;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        final Map<String, String> pathParameters = new LinkedHashMap<>();
        JSONObject jsonBody;
        final Map<String, File> multipartFiles = new LinkedHashMap<>();
        String dirPath;
        String fileName;

        Builder(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        /** Tag for {@link ANRequestQueue#cancelRequestWithGivenTag}. */
        public T setTag(Object tag) {
            this.tag = tag;
            return self();
        }

        /**
         * The priority is stored on the request but never read again in this stub, so every call
         * goes to the OkHttp client the same way, unlike Fast Android Networking, which uses it to
         * order its queued requests.
         */
        public T setPriority(Priority priority) {
            this.priority = priority;
            return self();
        }

        public T addHeaders(Map<String, String> headerMap) {
            if (headerMap != null) {
                headers.putAll(headerMap);
            }
            return self();
        }

        /** Appended to the URL as ?key=value (encoded). */
        public T addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return self();
        }

        /** Replaces {key} in the URL with the encoded value. */
        public T addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return self();
        }

        public abstract Rx2ANRequest build();
    }

    /** A GET request. */
    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this, "GET");
        }
    }

    /** A POST request with a JSON body. */
    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super(url);
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject body) {
            this.jsonBody = body;
            return this;
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this, "POST");
        }
    }

    /** A multipart/form-data POST of files, one part per map key. */
    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        public MultiPartBuilder(String url) {
            super(url);
        }

        public MultiPartBuilder addMultipartFile(Map<String, File> files) {
            if (files != null) {
                multipartFiles.putAll(files);
            }
            return this;
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this, "MULTIPART");
        }
    }

    /** A GET whose answer body is written to dirPath/fileName. */
    public static class DownloadBuilder extends Builder<DownloadBuilder> {
        public DownloadBuilder(String url, String dirPath, String fileName) {
            super(url);
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this, "GET");
        }
    }
}
