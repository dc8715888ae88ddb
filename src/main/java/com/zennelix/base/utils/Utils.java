package com.zennelix.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Only the application context is kept, so the static field never holds an Activity passed
        // in by a caller.
        Utils.context = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        // Throws until init has been called, normally from the Application.
        if (context != null) return context;
        throw new NullPointerException("should be initialized in application");
    }

    /**
     * 判断是否安装目标应用
     * @param context
     * @param packageName  目的App包名
     * @return 是否已安装目的App
     */
    public static boolean isAvilible(Context context, String packageName){
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if(packageInfos != null){
            // Returns false when the package list is null or the name is absent; the comparison is
            // exact and case-sensitive.
            for(int i = 0; i < packageInfos.size(); i++){
                packageNames.add(packageInfos.get(i).packageName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * This only checks that a file exists at the path. It says nothing about whether any package
     * is installed.
     */
    public static boolean isApkInstalled(String apkPath ) {
        File file = new File(apkPath);
        return file.exists();
    }

    /**
     * 调用腾讯地图导航
     * @param type  导航类型
     * type=walk 步行
     * type=bus  公交
     * type=drive   驾车
     * @param coordType coordType=wgs84ll 使用WGS84坐标系
     * coordType=gcj02ll 使用GCJ-02坐标系
     * coordType=bd09ll	使用BD09经纬度坐标系
     * @param from  起点名称
     * @param fromCoord 起点坐标(纬度,经度)，from和fromcoord必填一项，具体参见fromcoord字段
     * @param to    终点名称
     * @param toCoord   终点坐标(纬度,经度)，to和tocoord必填一项，具体参见tocoord字段
     * @param policy    规划策略
     * 可选值：
     * policy=0 最快捷
     * policy=1 最经济
     * policy=2 最少换乘（仅公交有效）
     * policy=3 最少步行（仅公交有效）
     * policy=4 不乘地铁（仅公交有效）
     * policy=5 地铁优先（仅公交有效）
     * policy=6 高速优先（仅驾车有效）
     * policy=7 较少收费（仅驾车有效）
     * policy=8 大路优先（仅驾车有效）
     * @param referer   来源app标识 由开发者自定义
     */
    public static void invokeNavi(Context context,String type,String coordType,String from,String fromCoord,String to,String toCoord,String policy,String referer){
        final StringBuffer uri = new StringBuffer("qqmap://map/");
        uri.append("routeplan?");
        // type, to, tocoord and referer are always appended. A null value is written as the text
        // null, so pass empty strings instead.
        uri.append("type=" + type);
        uri.append("&to=" + to);
        uri.append("&tocoord="+ toCoord);
        uri.append("&referer=" + referer);
        // Optional parameters are added only when non-empty, so they can be left out by passing
        // null or an empty string.
        if(!TextUtils.isEmpty(from)){
            uri.append("&from=" + from);
        }
        if(!TextUtils.isEmpty(fromCoord)){
            uri.append("&fromcoord=" + fromCoord);
        }
        if(!TextUtils.isEmpty(policy)){
            uri.append("&policy="+ policy);
        }
        if(!TextUtils.isEmpty(coordType)){
            uri.append("&coord_type="+ coordType);
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse(uri.toString()));
        // NEW_TASK lets this start from a non-Activity context, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException if no installed app handles this scheme.
        context.startActivity(intent);
    }

    /**
     * 调用高德地图导航
     * @param Lat 导航目的地坐标
     * @param Lon 导航目的地坐标
     */
    public static void invokeGao(String Lat,String Lon){
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("androidamap://route/plan/?dlat="+Lat
                +"&dlon="+Lon+"&dev=0&t=0"));
        // Limits the intent to this one package, so no other app can answer it.
        intent.setPackage("com.autonavi.minimap");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Uses the context stored by init, not a caller's context; this fails with a
        // NullPointerException if init was never run.
        context.startActivity(intent);
    }

    /**
     * 调用百度地图导航
     * @param Lat 导航目的地坐标
     * @param Lon 导航目的地坐标
     */
    public static void openBaiduMap(double Lat, double Lon,String Name) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The doubles are written with their default text form, for example 30.5 and 120.25 give
        // latlng:30.5,120.25. The origin is fixed.
        intent.setData(Uri.parse("baidumap://map/direction?" + "origin=我的位置" +"&destination=name:"+ Name +"|latlng:"+Lat+","+Lon
                +"&mode=transit&sy=3&index=0&target=1"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
