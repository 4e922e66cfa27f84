/*
 * Empty bean class with no fields or methods.
 */
package com.torvelio.jfps.ui.home.bean;

public class SelectAreaFBean {
}
