package callback

/**
 * Two-argument callback of the sub-game digit lists (SingleDigitAdapter, TriplePanaGameAdapter): called with the
 * row's model and its position. The screens pass their kind-dispatching LambdaDispatcher.
 */
typealias SubGameCallback = (Any?, Any?) -> Any?
