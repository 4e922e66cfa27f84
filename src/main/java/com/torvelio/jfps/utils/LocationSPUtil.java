/*
 * Stores the longitude, latitude, city and address as strings through PreferencesUtil with the app
 * context, under the keys lng, lat, city and address. Each getter rereads preferences on every
 * call and falls back to an empty string. The has... checks are built from those getters, so they
 * always see the current saved values.
 */
package com.torvelio.jfps.utils;

import android.content.Context;

import com.yang.base.base.BaseApp;
import com.yang.base.utils.preferences.PreferencesUtil;
import com.yang.base.utils.string.StringUtil;

public class LocationSPUtil {
  /**
   * Static copies of the last values read; the getters overwrite them but return the freshly read
   * preference value.
   */
  private static String longitude;
  private static String latitude;
  private static String city;
  private static String address;

  public static String getLongitude() {
    longitude= (String) PreferencesUtil.get(BaseApp.getAppContext(),"lng","");
    return longitude;
  }

  public static String getLatitude() {
    latitude= (String) PreferencesUtil.get(BaseApp.getAppContext(),"lat","");
    return latitude;
  }

  public static String getCity() {
    city= (String) PreferencesUtil.get(BaseApp.getAppContext(),"city","");
    return city;
  }


  public static String getAddress() {
    address= (String) PreferencesUtil.get(BaseApp.getAppContext(),"address","");
    return address;
  }

  public static void setCity(String city) {
    PreferencesUtil.put(BaseApp.getAppContext(),"city",city);
  }

  public static void setAddress(String address) {
    PreferencesUtil.put(BaseApp.getAppContext(),"address",address);
  }

  public static void setLongitude(String longitude) {
    PreferencesUtil.put(BaseApp.getAppContext(),"lng",longitude);
  }

  public static void setLatitude(String latitude) {
    PreferencesUtil.put(BaseApp.getAppContext(),"lat",latitude);
  }


 /**
  * True only when both lat and lng are non-empty.
  */
 public static boolean hasLatLng(){
    return StringUtil.isNotEmpty(getLatitude()) && StringUtil.isNotEmpty(getLongitude()) ;
  }
  public static boolean hasLatLngAndCity(){
    return hasLatLng() && StringUtil.isNotEmpty(getCity());
  }
  public static boolean hasLatLngAndAddress(){
    return hasLatLng() && StringUtil.isNotEmpty(getAddress());
  }
  /***
   * 清理缓存
   */
  public static void cleanLocationData(Context mContext) {
    setData(mContext);
  }

  /***
   * 清理缓存数据
   */
  private static void setData(Context mContext) {
    PreferencesUtil.put(mContext,"city","");
    PreferencesUtil.put(mContext,"lng","");
    PreferencesUtil.put(mContext,"lat","");
  }
}
