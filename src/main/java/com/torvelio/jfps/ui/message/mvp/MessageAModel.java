/*
 * An empty repository with no data calls that only fills the contract's model role.
 */
package com.torvelio.jfps.ui.message.mvp;

import com.torvelio.jfps.ui.home.mvp.MessageAConTract;

public class MessageAModel implements MessageAConTract.Repository {
}
