/*
 * Reads and writes the local inbox of AndaMessageEntity rows through LitePal. Each method wraps
 * its work in Observable.fromCallable, so nothing runs until a subscriber subscribes, and it then
 * runs on that subscriber's thread. All list queries share one sort order, newest push first.
 */
package anda.travel.driver.data.message;

import anda.travel.driver.data.entity.AndaMessageEntity;

import org.litepal.crud.DataSupport;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 消息: the local inbox, newest first; status 1 = unread, 2 = read.
 */
@Singleton
public class MessageRepository {

    public static final int STATUS_UNREAD = 1;
    public static final int STATUS_READ = 2;
    /**
     * id breaks ties between rows with the same pushTime, so the order between pages stays the
     * same.
     */
    private static final String ORDER = "pushTime desc, id desc";

    @Inject
    public MessageRepository() {
    }

    public Observable<List<AndaMessageEntity>> getAllMessage() {
        return Observable.fromCallable(() -> DataSupport.order(ORDER).find(AndaMessageEntity.class));
    }

    public Observable<List<AndaMessageEntity>> getUnreadMessage() {
        return Observable.fromCallable(() -> DataSupport.where("status = ?", String.valueOf(STATUS_UNREAD))
                .order(ORDER).find(AndaMessageEntity.class));
    }

    /** page counts from 0. */
    public Observable<List<AndaMessageEntity>> getAllMessageByPage(int page, int size) {
        // The offset is page times size, so page 2 with size 10 skips 20 rows.
        return Observable.fromCallable(() -> DataSupport.order(ORDER).limit(size).offset(page * size)
                .find(AndaMessageEntity.class));
    }

    /** Saves a message; a new one is unread. */
    public Observable<Boolean> saveMessage(AndaMessageEntity message) {
        return Observable.fromCallable(() -> {
            // Only a status of 0, the default of a new entity, becomes unread; any status already
            // set is kept.
            if (message.getStatus() == 0) message.setStatus(STATUS_UNREAD);
            return message.save();
        });
    }

    /** Marks a message read; emits the rows changed. */
    public Observable<Integer> readMessage(AndaMessageEntity message) {
        return Observable.fromCallable(() -> {
            if (message == null) return 0;
            message.setStatus(STATUS_READ);
            // Emits 1 if the save succeeded, else 0.
            return message.save() ? 1 : 0;
        });
    }

    public Observable<Integer> deleteAllMessage() {
        // Emits the number of rows deleted.
        return Observable.fromCallable(() -> DataSupport.deleteAll(AndaMessageEntity.class));
    }
}
