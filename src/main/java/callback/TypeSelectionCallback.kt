package callback

/**
 * Game-type tab callback of HomeTypesOfGameAdapter and ChartTypesOfGameAdapter: called by
 * ClickDispatcher with the tapped type's model and its position.
 */
typealias TypeSelectionCallback = (Any, Any) -> Unit
