/*
 * Declares no members and only gives a name to the notice contract.
 */
package anda.travel.driver.module.notice;

public interface NoticeContract {
}
