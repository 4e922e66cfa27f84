/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.torvelio.jfps.ui.order.bean;

public class OrderDetailsRiderABean {
}
