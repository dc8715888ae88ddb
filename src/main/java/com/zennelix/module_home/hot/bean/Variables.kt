/*
 * Carries the fields of one hot event. HotEventAdapter reads only cover_pics, name,
 * participate_status (a value of 1 shows its label) and tag_id, which feeds the nested tag list;
 * it reads no other field.
 */
package com.zennelix.module_home.hot.bean

import com.zennelix.base.bean.response.TagId

data class Variables(val activity_start_time:Long,
                     val activity_time:String,
                     val cover_pics:String,
                     val destination:String,
                     val introduction:String,
                     val max_number:Int,
                     val name:String,
                     val necessary_info:MutableList<String>,
                     val participate_description:String,
                     val participate_status:Int,
                     val tag_id:MutableList<TagId>,
                     val tag_name:String,
                     val document_id:String,
                     val weight: Int)
