/*
 * Named tab option; the name-only constructor sets id 0, and name is a Java field.
 */
package com.jalvotec.lib_common.views.filter

data class TableMode(var id: Int?, @JvmField var name: String) {
    constructor(name: String):this(0,name)
}
