/*
 * Keeps the login session in preferences through SPUtil keys "Login_State", "User_Id" and
 * "User_Type", and keeps the whole UserBean through SPSaveClass. Login and logout also post
 * LoginSucEvent or ExitLoginEvent through EventBusUtil. Reads depend on the login flag: getUserId
 * returns "" and getUserData returns null when logged out. Each profile updater loads the stored
 * bean, sets one field and writes it back through updateUserData. So it changes nothing for empty
 * or null input, or when no bean comes back.
 */
package com.torvelio.jfps.utils;

import com.torvelio.jfps.ui.LoginTest.bean.UserBean;
import com.torvelio.jfps.utils.event.ExitLoginEvent;
import com.torvelio.jfps.utils.event.LoginSucEvent;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.system.SPSaveClass;
import com.yang.base.utils.system.SPUtil;

/**
 * @description: 与用户相关的工具类
 */

public class UserBiz {

    //登录成功后的数据保存
    public static void loginSuccess(String userId, String type) {
        SPUtil.put("Login_State", true);
        SPUtil.put("User_Id", userId);
        SPUtil.put("User_Type", type);
        EventBusUtil.post(new LoginSucEvent());
    }

    //退出登录
    public static void exitLogin() {
        // This must run before "Login_State" is removed, because clearUserData only deletes the
        // saved UserBean while getLoginState is still true; in the other order the bean would stay
        // stored.
        clearUserData();
        SPUtil.remove("Login_State");
        SPUtil.remove("User_Id");
        SPUtil.remove("User_Type");
        EventBusUtil.post(new ExitLoginEvent());
    }

    //获取登录状态
    public static boolean getLoginState() {
        return (boolean) SPUtil.get("Login_State", false);
    }

    //更新用户信息
    public static void updateUserData(UserBean userBean) {
        SPSaveClass.saveClass(userBean);
        // Copies the bean's type back into "User_Type" so that key matches the stored bean, not
        // only the value given at loginSuccess.
        SPUtil.put("User_Type", userBean.getType());
    }

    //获取用户id
    public static String getUserId() {
        // When logged out this gives "" rather than any id still held under "User_Id".
        return (getLoginState() ? (String) SPUtil.get("User_Id", "") : "");
    }

    //获取用户信息
    public static UserBean getUserData() {
        return (getLoginState() ? SPSaveClass.getClass(UserBean.class) : null);
    }

    //清除用户信息
    private static void clearUserData() {
        if (getLoginState()) {
            SPSaveClass.removeClass(UserBean.class);//清除用户信息
        }
    }

    //更新头像
    public static void updateAvatar(String avatar) {
        // The same pattern is used by all the updaters below: skip empty text, and skip saving
        // when getUserData is null (logged out or no bean stored).
        if (StringUtil.isNotEmpty(avatar)) {
            UserBean userBean = getUserData();
            if (userBean != null) {
                userBean.setAvatar(avatar);
                updateUserData(userBean);
            }
        }
    }

    //更新昵称
    public static void updateNickname(String nickname) {
        if (StringUtil.isNotEmpty(nickname)) {
            UserBean userBean = getUserData();
            if (userBean != null) {
                userBean.setNickname(nickname);
                updateUserData(userBean);
            }
        }
    }

    //更新性别
    public static void updateSex(String sex) {
        if (StringUtil.isNotEmpty(sex)) {
            UserBean userBean = getUserData();
            if (userBean != null) {
                userBean.setSex(sex);
                updateUserData(userBean);
            }
        }
    }

    //更新生日
    public static void updateBirthday(String birthday) {
        if (StringUtil.isNotEmpty(birthday)) {
            UserBean userBean = getUserData();
            if (userBean != null) {
                userBean.setBirthday(birthday);
                updateUserData(userBean);
            }
        }
    }

    //更新支付密码
    public static void updatePayPAssword(String payPAssword) {
        if (StringUtil.isNotEmpty(payPAssword)) {
            UserBean userBean = getUserData();
            if (userBean != null) {
                userBean.setZf_password(payPAssword);
                updateUserData(userBean);
            }
        }
    }
}
