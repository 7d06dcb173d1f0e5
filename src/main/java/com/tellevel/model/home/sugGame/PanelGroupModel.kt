package com.tellevel.model.home.sugGame

/** One pana suggestion of the panel group and sangam screens. */
data class PanelGroupModel(
    var panaNo: String,
    var isSelected: Boolean = false
)
