/*
 * Helpers for showing the soft keyboard and for handing a route to an installed map app.
 * initNavigation checks which of two map packages is installed and, by position, calls click for
 * com.baidu.BaiduMap or gaodeClick for com.autonavi.minimap. Both build a route intent from start
 * and end strings. gaodeClick first converts both points with bd_decrypt, so callers pass
 * coordinates in the system that method takes as input.
 */
package com.torvelio.jfps.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.yang.base.utils.toast.ToastUitl;

import java.net.URISyntaxException;

public class PopupWindowUtil {

    public static void  popupInputMethodWindow(EditText mEditText, final Context context){
        // Posting with zero delay runs the toggle after the current UI work, once the EditText is
        // attached and focused; toggleSoftInput shows the keyboard if it is hidden and hides it if
        // it is shown.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }


    /***
     * 百度、高德地图跳转
     */
    public static void initNavigation(Context context, int position, String sjingdu, String sweidu,
                                      String saddress, String zjingdu, String zweidu, String zaddress) {
        boolean isBaidu=false;
        boolean isGaode=false;
        isBaidu= Avilible.isAvilible(context, "com.baidu.BaiduMap");
        isGaode= Avilible.isAvilible(context, "com.autonavi.minimap");
        // Position 0 selects com.baidu.BaiduMap and any other value selects com.autonavi.minimap.
        // A missing app ends here with a toast, so the store fallbacks in click and gaodeClick are
        // not reached through this path.
        if(position==0){
            if(isBaidu){
                click( context,sjingdu,  sweidu, saddress,zjingdu,  zweidu,  zaddress);
            }else{
                ToastUitl.show(context,"您未安装地图软件",0);
            }
        }else{
            if(isGaode){
                Log.e("起点地址", "经度" + sjingdu + "纬度" + sweidu + "地址" + saddress);
                Log.e("终点地址", "经度" + zjingdu + "纬度" + zweidu + "地址" + zaddress);
                gaodeClick( context,sjingdu,  sweidu, saddress,zjingdu,  zweidu,  zaddress);
            }else{
                ToastUitl.show(context,"您未安装地图软件",0);
            }
        }
    }

    /**
     * 百度地图导航
     */
    public static void  click(Context mContext,String sjingdu, String sweidu,
                              String saddress, String zjingdu, String zweidu, String zaddress) {
        if (Avilible.isAvilible(mContext, "com.baidu.BaiduMap")) {//传入指定应用包名
            try {
                // The origin is sent as latlng with sweidu first and sjingdu second, named by
                // saddress, and the destination is named by zaddress; Intent.getIntent parses this
                // intent: URI, and a malformed one lands in the catch below.
                Intent   intent = Intent.getIntent("intent://map/direction?origin=latlng:"+sweidu+","+sjingdu+"|name:"+saddress+
                        "&destination="+zaddress+
                        "&mode=driving&region=中国&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                mContext.startActivity(intent);

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {//未安装
            //市场
            ToastUitl.showShort(mContext,"请先安装百度地图");
            // When the app is absent, its store page opens instead of a route.
            Uri mUri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            mContext.startActivity(mIntent);
        }
    }



    /***
     * 起始点地址经纬度  高德  百度地图坐标系转换
     */
    public static void gaodeClick(Context mContext,String sjingdu, String sweidu,
                                  String saddress, String zjingdu, String zweidu, String zaddress) {
        //起点坐标转换
        double[] bb = bd_decrypt(Double.parseDouble(sweidu), Double.parseDouble(sjingdu));
        //终点坐标转换
        double[] fu = bd_decrypt(Double.parseDouble(zweidu), Double.parseDouble(zjingdu));
        // Both points were parsed and converted above before this check, so a null or non-numeric
        // coordinate throws even when the app is missing. bb and fu hold [lat, lon], so bb[0]
        // becomes slat and bb[1] becomes slon.
        if (Avilible.isAvilible(mContext, "com.autonavi.minimap")) {//传入指定应用包名
            //起点终点都选择
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("androidamap://route?sourceApplication=softname&slat="
                            + bb[0]
                            + "&slon="
                            + bb[1] + "&sname=" + saddress + "&dlat=" + fu[0] + "&dlon="
                            + fu[1] + "&dname=" + zaddress
                            + "&dev=0&m=0&t=4"));
            // setPackage limits the view intent so only that app can handle it.
            intent.setPackage("com.autonavi.minimap");
            mContext.startActivity(intent);


        } else {//未安装
            //市场
            ToastUitl.showShort(mContext,"请先安装高德地图");
            Uri mUri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            mContext.startActivity(mIntent);

        }
    }


    /**
     * 百度地图经纬度坐标系转换 谷歌、高德坐标
     */
    public static double[] bd_decrypt(double bd_lat, double bd_lon) {
        // Shifts the point by fixed offsets, then corrects its distance and angle from the origin
        // with small sine and cosine terms and converts back to x and y; x_pi is pi scaled by
        // 3000/180.
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        // Results come back as [lat, lon], the same order as the arguments. Trace: bd_lat 0.006
        // and bd_lon 0.0065 give x = y = 0, so z = 0 and the result is {0.0, 0.0}.
        double[] location = new double[2];
        location[0] = gg_lat;
        location[1] = gg_lon;
        return location;
    }

}
