/*
 * Empty class with no fields, constructors or methods.
 */
package com.torvelio.jfps.ui.Evaluation.bean;

public class MyEvaluationABean {
}
