package com.zennelix.base.utils

import android.annotation.SuppressLint
import android.view.View

/**
 * View tag keys for the last click time and the click interval. Android rejects keys it treats as
 * framework-owned or not tied to a package, so keep these unique.
 */
const val TIME_TAG_1 = 1123460103

const val TIME_TAG_2 = 1123461123


/**
 * 设置点击的间隔时间，返回view本身
 * @param delay 间隔时间，默认只允许 over500ms才能点击一次按钮
 * */
fun <T : View> T.withTrigger(delay: Long = 500): T = also { it.triggerDelay = delay }


/**
 * Without withTrigger the delay reads -1, so every click on a clickable view passes.
 */
@SuppressLint("UseKtx")
fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener {
    if (clickEnable(it)) {//如果点击事件 有效   就执行 block 回调
        block(it as T)
    }
}

/**
 * 本质就是view的OnClickListener的方法设置
 *
 * onClick 接口方法，实现为一个匿名函数
 *
 * @param time 间隔时间
 * @param block view 获取view-->类型是泛型<T : View>，即泛型上限-->返回也是这个类型
 * */
@SuppressLint("UseKtx")
fun <T : View> T.clickWithTrigger(time: Long = 500, block: (T) -> Unit) {
    triggerDelay = time
    setOnClickListener {
        if (clickEnable(it)) {
            block(it as T)
        }
    }
}


//使用泛型<T : View>,泛型作为类成员扩展属性的
//扩展属性没有幕后字段，现在只能通过 setTag 保存
//上次点击的时间
private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(TIME_TAG_1) != null) getTag(TIME_TAG_1) as Long else 0
    set(value) {
        setTag(TIME_TAG_1, value)
    }

//差值delay
private var <T : View> T.triggerDelay: Long
    get() = if (getTag(TIME_TAG_2) != null) getTag(TIME_TAG_2) as Long else -1
    set(value) {
        setTag(TIME_TAG_2, value)
    }

//判断点击事件的时间间隔
private fun <T : View> T.clickEnable(view: View): Boolean {
    //判断是否可点击
    if (!view.isClickable) {
        // A non-clickable view neither runs the block nor updates the last click time.
        return false
    }
    val currentTime = System.currentTimeMillis()
    //如果这次时间-上次时间 >= 差值 就执行函数
    val flag = currentTime - triggerLastTime >= triggerDelay
    // Dropped clicks also reset the time, so steady rapid tapping keeps being ignored.
    triggerLastTime = currentTime//记录本次点击时间
    return flag//flag 表示是否需要执行
}

//判断value是否为T类型
@Suppress("ReifiedTypeInProperty")
inline fun <reified T> isClassT(value: Any): Boolean = value is T
