/*
 * Returns the same fixed test tag string on every call, with no input.
 */
package app.compose.ui

internal object DefaultTestTagLambda : () -> String {
    override operator fun invoke(): String {
        return "DEFAULT_TEST_TAG"
    }
}
