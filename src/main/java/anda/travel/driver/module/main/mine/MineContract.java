package anda.travel.driver.module.main.mine;

/**
 * Holds no members; the contracts are MineContract$Presenter and MineContract$View.
 */
public interface MineContract {
}
