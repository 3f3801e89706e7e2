/*
 * Declares the single action the identity screen asks of its presenter: checking a phone and id
 * pair.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.common.impl.IBasePresenter;

public interface IdentifyContract$Presenter extends IBasePresenter {
  void verifyIdentity(String phone, String id);
}
