/*
 * Empty Repository implementation of SettingAConTract with no methods of its own.
 */
package com.torvelio.jfps.ui.mine.mvp;

public class SettingAModel implements SettingAConTract.Repository {
}
