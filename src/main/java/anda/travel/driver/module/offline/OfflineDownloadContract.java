/*
 * Pairs the offline download screen with its presenter. The presenter drives the city list and the
 * selected state of the update, download and pause all buttons through View. The screen calls the
 * presenter for bulk actions and for single-city actions, naming each city by its city name
 * string.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CityList;

public interface OfflineDownloadContract {

    interface View extends IBaseView<Presenter> {

        void setUpdateAllSelected(boolean isSelected);

        void setDownloadAllSelected(boolean isSelected);

        void setPauseAllSelected(boolean isSelected);

        void showCityList(CityList data);

    }

    interface Presenter extends IBasePresenter {

        void updateAll();

        void pauseAll();

        void downloadAll();

        void resumeAll();

        void pauseCity(String cityname);

        void downloadCity(String cityname);

        void updateCity(String cityname);

        void deleteCity(String cityname);

    }

}
