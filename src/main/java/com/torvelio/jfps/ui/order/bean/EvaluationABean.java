/*
 * Declares an empty public class; it holds no data or behaviour.
 */
package com.torvelio.jfps.ui.order.bean;

public class EvaluationABean {
}
