package anda.travel.driver.module.order.address;

/**
 * 更改地址
 */
public interface ChangeAddrContract {
}
