/*
 * Declares an empty class that holds no data and has no methods.
 */
package com.torvelio.jfps.ui.Main.bean;

public class MainABean {
}
