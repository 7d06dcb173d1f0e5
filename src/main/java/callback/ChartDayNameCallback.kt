package callback

/**
 * Three-argument row callback of the chart and payment-provider lists: called with the row's model, its position and
 * one extra value (the provider label, or the chart type of the tapped block).
 */
typealias ChartDayNameCallback = (Any?, Any?, Any?) -> Unit
