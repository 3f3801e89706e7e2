package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

import android.content.Context;

/**
 * 听单检测：网络、定位、推送三步检测，然后给出五项结果
 */
public interface ListenerCheckContract {

    interface View extends IBaseView<Presenter> {

        Context getContext();

        /**
         * step is 1 (network), 2 (location) or 3 (push).
         */
        void showStep(int step, boolean passed);

        /**
         * One result line and its explanation for each of the five items.
         */
        void showResult(boolean canListen, String[] results, String[] contents);

        void showCheckStopped();
    }

    interface Presenter extends IBasePresenter {

        void startCheck();

        void stopCheck();
    }
}
