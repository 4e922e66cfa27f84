/*
 * Presenter for MessageA with no requests of its own; its constructor passes the view and a new
 * MessageAModel to setVM.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.SuperPresenter;

public class MessageAPresenter extends SuperPresenter<MessageAConTract.View, MessageAConTract.Repository>
        implements MessageAConTract.Preseneter {

    public MessageAPresenter(MessageAConTract.View view) {
        setVM(view, new MessageAModel());
    }
}
