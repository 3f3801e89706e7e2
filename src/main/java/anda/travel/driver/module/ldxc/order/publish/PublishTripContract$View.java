/*
 * View operations the publish-trip presenter can call: reading the seat price text and reporting a
 * successful publish.
 */
package anda.travel.driver.module.ldxc.order.publish;

import anda.travel.driver.common.impl.IBaseView;

public interface PublishTripContract$View extends IBaseView<PublishTripContract$Presenter> {
    String getSeatPrice();

    void onPublishSuccess();
}
