/*
 * Holds an entry's strings, file list and label list; only isSelected is mutable.
 */
package com.jalvotec.lib_common.views.bean.home

data class Config(
    val fileList: List<File>,
    val iconUrl: String,
    val id: String,
    val labelList: List<String>,
    val level: String,
    val name: String,
    var isSelected: Boolean,
    val showName: String,
    val appId: String,
    val documentId: String,
    val forwardType: String,
    val icon: String,
    val video: String
)
