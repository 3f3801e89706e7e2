/*
 * Copies the driver's avatar, name and plate number for the mine page; a null entity gives null.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;

/**
 * The driver as the "mine" page shows it.
 */
public class MineVO {

    public String avatar;
    public String name;
    public String plateNum;
    public String carType;

    public static MineVO createFrom(DriverEntity entity) {
        if (entity == null) return null;
        MineVO vo = new MineVO();
        vo.avatar = entity.avatar;
        vo.name = entity.name;
        vo.plateNum = entity.plateNum;
        // The car type shown is the entity's brandName.
        vo.carType = entity.brandName;
        return vo;
    }
}
