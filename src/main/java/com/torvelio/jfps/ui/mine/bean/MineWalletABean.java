package com.torvelio.jfps.ui.mine.bean;

/**
 * 我的钱包实体类
 */

public class MineWalletABean {
}
