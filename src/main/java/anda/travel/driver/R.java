package anda.travel.driver;

public final class R {
}
