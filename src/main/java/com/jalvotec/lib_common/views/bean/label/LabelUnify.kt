package com.jalvotec.lib_common.views.bean.label

/**
 * 通用标签: new LabelUnify() gives a local entry (no id) whose name is set by the caller.
 */
data class LabelUnify(
    val id: String? = null,
    val variables: LabelVariables = LabelVariables()
)

data class LabelVariables(
    var name: String? = null
)
