package anda.travel.driver.module.order.complain;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.ComplainEntity;

import java.util.List;

/**
 * MVP 契约
 */
public interface OrderComplainContract {

    /**
     * Presenter 需要的接口
     */
    interface Presenter extends IBasePresenter {
        /**
         * The order id that every status query and submission is made for.
         */
        String getOrderUuid();

        /**
         * Must be set before start2 runs the first query. The activity sets it right after
         * injection.
         */
        void setOrderUuid(String uuid);

        /**
         * 查询订单投诉情况
         */
        void loadComplainResult();

        /**
         * 加载投诉原因列表
         */
        void loadComplainList();

        /**
         * 提交投诉请求
         *
         * @param tag 投诉原因
         */
        void submitComplain(String tag);
    }

    /**
     * View层需要的接口
     */
    interface View extends IBaseView<Presenter> {

        /**
         * 提交投诉成功
         */
        void showSubmitSuccess(String orderUuid, String contents);

        /**
         * 展示投诉处理结果
         * @param orderUuid 订单编号
         * @param contents 投诉内容
         * @param result 投诉处理结果
         * @param processing 是否仍在处理中
         */
        void showResult(String orderUuid, String contents, String result, boolean processing);

        /**
         * 展示投诉原因列表
         *
         * @param list 投诉原因列表
         */
        void showComplainList(List<ComplainEntity> list);
    }
}
