/*
 * Pairs a strategy id and static-data URL with its Variables detail record.
 */
package com.zennelix.base.bean.response

data class StrategyEntity(
    val dataStaticUrl: String,
    val id: String,
    val variables: Variables
)
