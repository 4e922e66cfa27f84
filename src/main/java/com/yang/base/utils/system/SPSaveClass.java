/*
 * Stores objects as Gson JSON through SPUtil, keyed by the class's simple name, and reads or
 * removes them by that same key. Saving keys on the object's runtime class, so a subclass instance
 * is not found by getClass on its parent.
 */
package com.yang.base.utils.system;

import com.google.gson.Gson;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.request.JsonUtil;

/**
 * 对SharedPreferences保存类的工具
 */
public final class SPSaveClass {
    private SPSaveClass() {
    }

    /**
     * 保存一个类
     *
     * @param t 要保存的类
     */
    public static <T> void saveClass(T t) {
        // A null object is ignored; nothing is written or cleared.
        if (t != null) {
            Gson gson = new Gson();
            String json = gson.toJson(t);
            SPUtil.put(t.getClass().getSimpleName(), json);
        }
    }

    /**
     * 取出一个类
     *
     * @param clazz 类对象
     * @return 返回取出的类
     */
    public static <T> T getClass(Class<T> clazz) {
        // Stays null when nothing is stored or the string is empty. It also stays null when
        // parsing throws, which is only logged.
        T result = null;
        try {
            String json = (String) SPUtil.get(clazz.getSimpleName(), "");
            if (json != null && json.length() > 0) {
                result = JsonUtil.getObject(json, clazz);
            }
        } catch (Exception e) {
            LogUtil.e("取出SP保存的类时，出现错误：" + clazz.getSimpleName() + "\n" + e.toString());
        }
        return result;
    }

    /**
     * 移除一个类
     *
     * @param clazz 要移除的类
     */
    public static <T> void removeClass(Class<T> clazz) {
        SPUtil.remove(clazz.getSimpleName());
    }
}
