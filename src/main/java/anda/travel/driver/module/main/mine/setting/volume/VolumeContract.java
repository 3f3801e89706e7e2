/*
 * Empty interface; the screen's roles are VolumeContract$Presenter and VolumeContract$View.
 */
package anda.travel.driver.module.main.mine.setting.volume;

public interface VolumeContract {
}
