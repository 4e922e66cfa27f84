/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.torvelio.jfps.event;

public class ShoppingCartBean {
}
