/*
 * Holds the message screen's view, given at construction, and returns that same instance whenever
 * the view type is requested.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.driver.module.main.mine.message.MessageContract$View;

import dagger.Provides;

/**
 * 消息模块
 */
@dagger.Module
public class MessageModule {

    private MessageContract$View view;

    public MessageModule(MessageContract$View view) {
        this.view = view;
    }

    @Provides
    MessageContract$View provideMessageContractView() {
        return view;
    }
}
