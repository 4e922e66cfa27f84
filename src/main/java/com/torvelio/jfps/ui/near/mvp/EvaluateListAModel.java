/*
 * Repository implementation with no methods; the presenter creates it as its model.
 */
package com.torvelio.jfps.ui.near.mvp;

public class EvaluateListAModel implements EvaluateListAConTract.Repository{
}
