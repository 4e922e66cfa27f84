/*
 * Empty bean class with no fields or methods; an instance holds no state at all.
 */
package com.torvelio.jfps.ui.BusinessOrder.bean;

public class BusinessOrderFBean {
}
