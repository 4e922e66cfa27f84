/*
 * A presenter with no operations of its own; its constructor only passes the view and a new
 * MessageAModel to the base class through setVM.
 */
package com.torvelio.jfps.ui.message.mvp;

import com.torvelio.jfps.ui.home.mvp.MessageAConTract;
import com.torvelio.jfps.ui.home.mvp.MessageAModel;
import com.yang.base.mvp.SuperPresenter;

public class MessageAPresenter extends SuperPresenter<MessageAConTract.View,
        MessageAConTract.Repository> implements MessageAConTract.Preseneter {

    public MessageAPresenter(MessageAConTract.View view) {
        setVM(view, new MessageAModel());
    }
}
