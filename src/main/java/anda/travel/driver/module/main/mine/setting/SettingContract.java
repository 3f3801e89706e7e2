/*
 * Empty grouping interface; the presenter and view contracts are SettingContract$Presenter and
 * SettingContract$View.
 */
package anda.travel.driver.module.main.mine.setting;

public interface SettingContract {
}
