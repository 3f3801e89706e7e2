package anda.travel.driver.module.main.home;

/**
 * 首页MVP定义，View 与 Presenter 分别见 HomeContract$View 与 HomeContract$Presenter
 */

public interface HomeContract {
}
