/*
 * Base for calls that each build their Request through createRequest.
 */
package app.config2

import request.Request

abstract class BaseCall {
    abstract fun createRequest(): Request
}
