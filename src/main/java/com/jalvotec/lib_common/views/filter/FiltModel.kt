/*
 * Filter group with type, name, chosen tab and tab options; secondary constructor sets type 0.
 */
package com.jalvotec.lib_common.views.filter

data class FiltModel(var type: Int?, var typeName: String, var tab: TableMode?, var tabs: List<TableMode>? = null){
    constructor(typeName: String,tabs: List<TableMode>?):this(0, typeName, null, tabs)
}
