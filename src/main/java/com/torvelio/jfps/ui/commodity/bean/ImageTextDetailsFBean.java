/*
 * Declares a public class with no fields or methods.
 */
package com.torvelio.jfps.ui.commodity.bean;

public class ImageTextDetailsFBean {
}
