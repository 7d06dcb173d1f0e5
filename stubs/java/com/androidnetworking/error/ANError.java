// Stand-in written for this project: the package registry does not serve Fast Android Networking
// (com.androidnetworking / com.rx2androidnetworking), so this small replacement, written from the
// app's callers, does the same job on OkHttp.
package com.androidnetworking.error;

/**
 * Failure handed to a request's listener.
 * <ul>
 *   <li>The server answered with a non-2xx status: {@link #getErrorCode()} is that status and
 *   {@link #getErrorBody()} the raw body; detail {@link #RESPONSE_FROM_SERVER_ERROR}.</li>
 *   <li>No answer, or an answer cut short (connection refused, unknown host, timeout, ...): error
 *   code 0, no body; detail {@link #CONNECTION_ERROR}, the cause is the IOException.</li>
 *   <li>A download arrived but its file could not be written: error code 0; detail
 *   {@link #PARSE_ERROR}.</li>
 * </ul>
 */
public class ANError extends Exception {

    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    public static final String PARSE_ERROR = "parseError";

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;

    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail + (errorCode != 0 ? " " + errorCode : ""), cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    /** HTTP status of the answer, or 0 when no answer came. */
    public int getErrorCode() {
        return errorCode;
    }

    /** Raw body of a non-2xx answer, or null when there was none. */
    public String getErrorBody() {
        return errorBody;
    }

    /** What kind of failure this is: one of the constants above. */
    public String getErrorDetail() {
        return errorDetail;
    }
}
