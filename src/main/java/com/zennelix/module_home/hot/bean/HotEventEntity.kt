/*
 * Holds one hot-event record: its id, modification timestamp and field payload.
 */
package com.zennelix.module_home.hot.bean

data class HotEventEntity(val id:String, val lastModifyDate:Long, val variables: Variables)
