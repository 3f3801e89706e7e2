package anda.travel.driver.data.entity;

public class SysConfigEntity {
}
