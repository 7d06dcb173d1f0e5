/*
 * Base for invokers that turn an Invocation plus a name, a value or a list into a Request.
 */
package app.config2

import invocation.Invocation
import request.Request

abstract class BaseInvoker {
    abstract fun callWithName(config: Invocation, name: String): Request

    abstract fun callWithValue(config: Invocation, value: Any?): Request

    abstract fun callWithList(config: Invocation, list: List<*>): Request
}
