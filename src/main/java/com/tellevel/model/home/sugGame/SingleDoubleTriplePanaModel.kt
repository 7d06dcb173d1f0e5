package com.tellevel.model.home.sugGame

/** One pana suggestion of the single/double/triple pana screen. */
data class SingleDoubleTriplePanaModel(
    var panaNo: String,
    var isSelected: Boolean = false
)
