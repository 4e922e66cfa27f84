/*
 * Implements the contract's Repository interface with no members; the matching presenter creates
 * one in its constructor.
 */
package com.torvelio.jfps.ui.Business.mvp;

public class BusinessCenterAModel implements BusinessCenterAConTract.Repository {

}
