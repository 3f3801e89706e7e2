package anda.travel.driver.module.account.info.dagger;

/**
 * Empty class with no fields or methods.
 */
class DaggerDriverInfoComponent$1 {}
