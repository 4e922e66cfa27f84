/*
 * Declares a public class without members, so an instance of it holds no state.
 */
package com.torvelio.jfps.ui.Business.bean;

public class PhoneConfirmABean {

}
