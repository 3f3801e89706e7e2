/*
 * Sets the presenter field of a PublishTripActivity from a presenter provider.
 * DaggerPublishTripComponent reaches injectMembers through inject, and the static injectPresenter
 * does the same assignment for a given provider.
 */
package anda.travel.driver.module.ldxc.order.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MembersInjector
 */
public final class PublishTripActivity_MembersInjector
    implements MembersInjector<PublishTripActivity> {
  private final Provider<PublishTripPresenter> presenterProvider;

  public PublishTripActivity_MembersInjector(Provider<PublishTripPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishTripActivity> create(
      Provider<PublishTripPresenter> presenterProvider) {
    return new PublishTripActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublishTripActivity instance) {
    // A null activity fails fast with an explicit message. injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so the activity gets whatever presenter the
    // provider returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PublishTripActivity instance, Provider<PublishTripPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
