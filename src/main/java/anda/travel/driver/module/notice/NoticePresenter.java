/*
 * Loads the notice list from the user repository, keeps the full entities and sends only their
 * titles to the view, so a position in the shown titles maps back to its entity through getNotice.
 * The stored list is replaced on each load before the titles are built.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NoticePresenter extends BasePresenter implements NoticeContract$Presenter {

  UserRepository userRepository;
  NoticeContract$View view;
  /**
   * Starts empty, so getNotice returns null until a load delivers a list.
   */
  List<NoticeEntity> notices = new ArrayList<>();

  @Inject
  public NoticePresenter(NoticeContract$View view, UserRepository userRepository) {
    this.view = view;
    this.userRepository = userRepository;
  }

  @Override
  public void loadNotices() {
    // The list is stored before it is split into titles, which keeps positions aligned; for
    // example entities A and B give titles [title of A, title of B], and getNotice(1) returns B.
    subscriptions.add(
        userRepository.getNoticeList()
          .compose(RxUtil.applySchedulers())
            .doOnNext(list -> notices = list)
            .flatMapIterable(NoticePresenter::toIterable)
            .map(NoticePresenter::extractTitle)
            .toList()
            .subscribe(this::showNotices, NoticePresenter::handleError)
    );
  }

  /** The notice shown at this position of the titles, or null. */
  public NoticeEntity getNotice(int position) {
    // Negative positions, positions past the end and any position while the list is empty return
    // null rather than throwing.
    return position >= 0 && position < notices.size() ? notices.get(position) : null;
  }

  private static void handleError(Throwable e) {
  }

  private static String extractTitle(NoticeEntity entity) {
    return entity.getTitle();
  }

  private static Iterable<NoticeEntity> toIterable(List<NoticeEntity> list) {
    return list;
  }

  /**
   * Receives the collected titles as a raw List and passes them to the view unchanged.
   */
  private void showNotices(List list) {
    view.showNotices(list);
  }
}
