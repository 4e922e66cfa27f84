/*
 * Shows EventBus usage: test() posts, registers and unregisters this object, and onTestEvent
 * receives TestEvent posts on the main thread.
 */
package com.torvelio.jfps.event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * eventbus的使用
 * 发送信息,注册,反注册 post,register,unregister
 */
public class TestEvent {
    private void test(){
        EventBus.getDefault().post(new TestEvent());
        EventBus.getDefault().register(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEvent(TestEvent testEvent){

    }

}
