package anda.travel.driver.data.user;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 用户仓库
 */
@Singleton
public class UserRepository {

    @Inject
    public UserRepository() {
    }

    /**
     * Clears the stored token and driver (token expired, kicked out or logged out).
     */
    public void logout() {
    }
}
