package com.torvelio.jfps.ui.mine.bean;

/**
 * 文件描述：修改登录密码的实体类
 */
public class UpdateLoginPwdABean {
}
