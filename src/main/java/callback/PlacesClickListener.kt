package callback

/**
 * Row-click callback of the chip lists (ChooseLanguageAdapter, TypesOfGameAdapter): called by
 * ClickDispatcher with the row's model and its position. The screens pass their kind-dispatching
 * LambdaDispatcher.
 */
typealias PlacesClickListener = (Any?, Any?) -> Any?
