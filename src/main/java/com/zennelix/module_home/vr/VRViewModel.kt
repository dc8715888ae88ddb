/*
 * Supplies a fixed catalogue of 34 entries built in code rather than fetched, and acts as its own
 * model listener. createIModel returns this object as the IVRModel and createModel builds a fresh
 * VRModel, so the base class receives both ends of the model pattern. getItemVRList is the only
 * data path: the caller passes a list, gets the same instance back with the entries appended, and
 * binds it to its view. Nothing here keeps state between calls.
 */
package com.zennelix.module_home.vr

import android.app.Application
import android.content.Context

import com.zennelix.base.mvvm.viewmodel.BaseViewModel
import com.zennelix.module_home.vr.bean.VREntity

/**
 * Because the view model implements IVRModel itself, interface callbacks such as loadFail are
 * answered by this object rather than by a separate listener.
 */
class VRViewModel(application: Application) : BaseViewModel<VRModel, IVRModel>(application), IVRModel {
    override fun createIModel(): IVRModel {
        return this
    }

    /**
     * Returns a new VRModel on every call. The return type is nullable to match the base
     * signature, but this implementation never returns null.
     */
    override fun createModel(): VRModel? {
        return VRModel()
    }

    /**
     * Appends exactly 34 VREntity values to the given list and returns that same list, not a copy.
     * The list is never cleared first, so passing one that already holds entries, or calling twice
     * with the same list, leaves duplicates. For example, a second call grows an empty list from
     * 34 to 68 items, with ids 1 to 34 repeated.
     */
    fun getItemVRList(
        mContext: Context,
        list: MutableList<VREntity>
    ): MutableList<VREntity> {
        // Each constructor call takes, in order, an integer id, a display name, the city the site
        // belongs to, a page address and a cover image address. Ids run from 1 to 34 with no gaps
        // and follow insertion order, so in a list that started empty an item's id equals its
        // index plus one.
        list.add(VREntity(1, "济南九如山瀑布群风景区", "济南市", "http://203.0.113.10/jiuru/jiurumountain.html", "https://www.vr-media.example/themes/site/assets/images/main-header/vr2.jpg"))
        list.add(VREntity(2, "沂蒙山银座天蒙旅游区", "临沂市", "http://203.0.113.10/linyi/tianmeng.html", "https://www.vr-media.example/themes/site/assets/images/vr/tianmeng.jpg"))
        list.add(VREntity(3, "枣庄市台儿庄古城景区", "枣庄市", "http://203.0.113.10/zaozhuang/taierzhuang-01.html", "https://www.vr-media.example/themes/site/assets/images/vr/taier.jpg"))
        list.add(VREntity(4, "雪野湖", "莱芜市", "http://203.0.113.10/laiwu/xueyehu-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/xueyehu-banner.jpg"))
        list.add(VREntity(5, "泰山天颐湖旅游度假区", "泰安市", "http://203.0.113.10/taian/tianyihu-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/tianyihu-banner.jpg"))
        // Entries with the same city string sit next to each other, as ids 5 and 6 do here, so
        // grouping by city yields contiguous runs.
        list.add(VREntity(6, "泰山风景名胜区", "泰安市", "http://203.0.113.10/taian/泰山-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/taishan.jpg"))
        // From id 7 through id 30 the image file is numbered id plus two. Id 7 uses 9.jpg and id
        // 30 uses 32.jpg, so a new entry in that range should keep the offset.
        list.add(VREntity(7, "威海成山头风景区", "威海市", "http://203.0.113.10/weihaichengshantou-vr1215/weihaichengshantou-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/9.jpg"))
        list.add(VREntity(8, "威海赤山风景名胜区", "威海市", "http://203.0.113.10/weihaichishan-vr1215/weihaichishan-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/10.jpg"))
        list.add(VREntity(9, "威海环翠楼公园", "威海市", "http://203.0.113.10/weihaihuancuilougongyuan-vr1215/weihaihuancuilougongyuan-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/11.jpg"))
        list.add(VREntity(10, "威海华夏城旅游风景区", "威海市", "http://203.0.113.10/weihaihuaxiacheng-vr1215/weihaihuaxiacheng-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/12.jpg"))
        list.add(VREntity(11, "威海林海湾旅游区", "威海市", "http://203.0.113.10/weihailinhaiwan-vr1215/weihailinhaiwan-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/13.jpg"))
        list.add(VREntity(12, "威海刘公岛", "威海市", "http://203.0.113.10/weihailiugongdao-vr1215/weihailiugongdao-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/14.jpg"))
        list.add(VREntity(13, "侨乡号游轮", "威海市", "http://203.0.113.10/weihaiqiaoxianghaoyoulun-vr1215/weihaiqiaoxianghaoyoulun-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/15.jpg"))
        list.add(VREntity(14, "临淄中国古车博物馆", "淄博市", "http://203.0.113.10/ziboguchebowuguan-vr/ziboguchebowuguan-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/16.jpg"))
        list.add(VREntity(15, "淄博开元溶洞旅游区", "淄博市", "http://203.0.113.10/zibokaiyuanrongdong-vr/zibokaiyuanrongdong-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/17.jpg"))
        list.add(VREntity(16, "齐文化博物馆", "淄博市", "http://203.0.113.10/ziboqiwenhuabowuguan-vr1226/qiwenhuabowuguan-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/18.jpg"))
        list.add(VREntity(17, "淄博市中国陶瓷馆", "淄博市", "http://203.0.113.10/zibotaocibowuguan-vr/zibotaocibowuguan-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/19.jpg"))
        list.add(VREntity(18, "淄博周村古商城", "淄博市", "http://203.0.113.10/zibozhoucungucheng-vr/zibozhoucungucheng-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/20.jpg"))
        // Ids 19 through 30 share one city, the largest group at twelve entries. The other groups
        // hold between one and seven entries.
        list.add(VREntity(19, "蓬莱海洋极地世界", "烟台市", "http://203.0.113.10/penglaihaiyangjidishijie2018-vr0105/penglaihaiyangjidishijie2018-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/21.jpg"))
        list.add(VREntity(20, "烟台山旅游景区", "烟台市", "http://203.0.113.10/yantaishan-vr0105/yantaishan-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/22.jpg"))
        list.add(VREntity(21, "烟台蓬莱阁旅游区", "烟台市", "http://203.0.113.10/penglaige-vr1215/penglaige-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/23.jpg"))
        list.add(VREntity(22, "蓬莱八仙过海旅游景区", "烟台市", "http://203.0.113.10/baxianguohai-vr0105/baxianguohai-vr1124.html", "https://www.vr-media.example/themes/site/assets/images/vr/24.jpg"))
        list.add(VREntity(23, "蓬莱三仙山风景区", "烟台市", "http://203.0.113.10/sanxianshan-vr0105/sanxianshan-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/25.jpg"))
        list.add(VREntity(24, "张裕酒文化博物馆", "烟台市", "http://203.0.113.10/zhangyujiuwenhuabowuguan-vr1215/yantaizhangyujiuwenhuabowuguan-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/26.jpg"))
        list.add(VREntity(25, "龙口南山旅游景区", "烟台市", "http://203.0.113.10/nanshanfengjingqu-vr1228/nanshanlvyoujingqu-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/27.jpg"))
        list.add(VREntity(26, "烟台市长岛旅游景区", "烟台市", "http://203.0.113.10/yantaichangdao-vr1226/yantaichangdao-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/28.jpg"))
        list.add(VREntity(27, "莱州马家庄现代农业园", "烟台市", "http://203.0.113.10/laizhoumajiazhuang-vr1226/majiazhuang-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/29.jpg"))
        list.add(VREntity(28, "烟台昆嵛山国家森林旅游区", "烟台市", "http://203.0.113.10/kunyushan-vr0105/kunyushan-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/30.jpg"))
        list.add(VREntity(29, "淘金小镇", "烟台市", "http://203.0.113.10/taojinxiaozhen-vr1215/taojinxiaozhen-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/31.jpg"))
        list.add(VREntity(30, "栖霞牟氏庄园", "烟台市", "http://203.0.113.10/moushizhuangyuan-vr1226/moushizhuangyuan-vr.html", "https://www.vr-media.example/themes/site/assets/images/vr/32.jpg"))
        // The last four entries, ids 31 to 34, share one city and use short named image files
        // instead of the numbered ones above.
        list.add(VREntity(31, "黄河三角洲动物园", "东营市", "http://203.0.113.10/dongwuyuan/dongwuyuan.html", "https://www.vr-media.example/themes/site/assets/images/vr/dydwy.jpg"))
        list.add(VREntity(32, "鸣翠湖湿地风景区", "东营市", "http://203.0.113.10/mingcuihu/mingcuihu.html", "https://www.vr-media.example/themes/site/assets/images/vr/mchsd.jpg"))
        list.add(VREntity(33, "东营黄河口生态旅游区", "东营市", "http://203.0.113.10/huanghekou/huanghekou.html", "https://www.vr-media.example/themes/site/assets/images/vr/hhkstlyq.jpg"))
        list.add(VREntity(34, "孤岛槐树林温泉旅游区", "东营市", "http://203.0.113.10/gudao/gudao.html", "https://www.vr-media.example/themes/site/assets/images/vr/hl.jpg"))

        // This is the caller's own list, so changes made through either reference affect the same
        // object.
        return list
    }

    override fun loadFail(id: String?, message: String?) {
        TODO("Not yet implemented")
    }
}
