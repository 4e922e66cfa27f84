/*
 * An empty repository with no data calls that only fills the contract's model role.
 */
package com.torvelio.jfps.ui.message.mvp;

public class SystemMessageAModel implements SystemMessageAConTract.Repository {
}
