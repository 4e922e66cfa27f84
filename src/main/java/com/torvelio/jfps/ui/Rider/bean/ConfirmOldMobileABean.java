/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.torvelio.jfps.ui.Rider.bean;

public class ConfirmOldMobileABean {
}
