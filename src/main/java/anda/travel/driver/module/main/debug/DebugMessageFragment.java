/*
 * Debug screen for the message store: two lists show unread and all messages from
 * MessageRepository, and six buttons add a timestamped test message, mark the newest status-1 row
 * read, delete everything, reload both lists, or page through all messages two at a time. Each
 * action subscribes to a repository stream through RxUtil's scheduler transformer, logs its start,
 * end and error times, then refreshes the affected adapter. Save and delete also post a
 * MessageEvent on the default EventBus. The page counter is shared by the two paging actions, and
 * allAdapter is written both by the full load and by paging.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.event.MessageEvent;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class DebugMessageFragment extends BaseFragment {
    /**
     * Field-injected by the app component in onCreateView; it is null until then, so no load may
     * run before injection.
     */
    @Inject
    MessageRepository messageRepository;

    @BindView(R.id.recUnread)
    RecyclerView mRecUnread;
    @BindView(R.id.recAll)
    RecyclerView mRecAll;

    /**
     * unreadAdapter feeds recUnread and allAdapter feeds recAll; allAdapter is replaced by a full
     * load or a first-page load and appended to by a next-page load.
     */
    DebugMessageAdapter unreadAdapter;
    DebugMessageAdapter allAdapter;

    /**
     * Zero-based index of the last page requested: loadFirstPage sets it to 0 and each
     * loadNextPage call raises it by one.
     */
    int page;
    /**
     * Items per page; with 2, the first-page call requests page 0 of size 2 and each next-page
     * call asks for the following page of 2.
     */
    int pageSize = 2;

    public static DebugMessageFragment newInstance() {
        return new DebugMessageFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_debug_message, container, false);
        // Binding must come before initRecyclerViews, because it assigns mRecUnread and mRecAll,
        // which the adapters are attached to.
        ButterKnife.bind(this, rootView);
        // Injection must also precede initRecyclerViews, whose initial loads call
        // messageRepository.
        Application.getAppComponent().inject(this);

        initRecyclerViews();

        return rootView;
    }

    private void initRecyclerViews() {
        unreadAdapter = new DebugMessageAdapter(getContext());
        allAdapter = new DebugMessageAdapter(getContext());

        mRecUnread.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecUnread.setAdapter(unreadAdapter);

        mRecAll.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecAll.setAdapter(allAdapter);

        // Both lists are filled once on creation; later refreshes go through reloadMessages.
        loadUnreadMessages();
        loadAllMessages();
    }

    @OnClick({R.id.btnAdd, R.id.btnRead, R.id.btnDelete, R.id.btnRefresh, R.id.btnInitPage, R.id.btnNextPage})
    public void onClick(View view) {
        // Dispatches on the clicked view's ID; an ID outside the six bound buttons falls to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.btnAdd:
                saveTestMessage();
                break;
            case R.id.btnRead:
                readLatestMessage();
                break;
            case R.id.btnDelete:
                deleteAllMessages();
                break;
            case R.id.btnRefresh:
                reloadMessages();
                break;
            case R.id.btnInitPage:
                loadFirstPage();
                break;
            case R.id.btnNextPage:
                loadNextPage();
                break;
            default:
                break;
        }
    }

    private void loadAllMessages() {
        Logger.e("getAllMessage() ---> 执行时间：" + System.currentTimeMillis());
        // On success the subscriber replaces allAdapter's contents; on error only the time is
        // logged and the list keeps its previous items.
        messageRepository.getAllMessage()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onAllMessagesLoaded, DebugMessageFragment::logAllMessagesError);

    }

    private void onAllMessagesLoaded(List<AndaMessageEntity> messages) {
        Logger.e("getAllMessage() ---> 结束时间：" + System.currentTimeMillis());
        allAdapter.setAll(messages);
    }

    private static void logAllMessagesError(Throwable e) {
        Logger.e("getAllMessage() ---> 出错时间：" + System.currentTimeMillis());
    }

    private void loadUnreadMessages() {
        Logger.e("getUnreadMessage() ---> 执行时间：" + System.currentTimeMillis());
        // Same pattern as loadAllMessages, but the result replaces unreadAdapter's contents.
        messageRepository.getUnreadMessage()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onUnreadMessagesLoaded, DebugMessageFragment::logUnreadMessagesError);
    }

    private void onUnreadMessagesLoaded(List<AndaMessageEntity> messages) {
        Logger.e("getUnreadMessage() ---> 结束时间：" + System.currentTimeMillis());
        unreadAdapter.setAll(messages);
    }

    private static void logUnreadMessagesError(Throwable e) {
        Logger.e("getUnreadMessage() ---> 出错时间：" + System.currentTimeMillis());
    }

    private void saveTestMessage() {
        Logger.e("saveMessage() ---> 执行时间：" + System.currentTimeMillis());
        messageRepository.saveMessage(createTestMessage())
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onMessageSaved, DebugMessageFragment::logSaveError);
    }

    /**
     * Runs once the save completes, whatever the Boolean result is. It reloads both lists and
     * posts MessageEvent with code 1 so EventBus subscribers elsewhere can react.
     */
    private void onMessageSaved(Boolean executeResult) {
        Logger.e("saveMessage() ---> 结束时间：" + System.currentTimeMillis() + "\n执行结果：" + executeResult);
        reloadMessages();
        EventBus.getDefault().post(new MessageEvent(1));
    }

    private static void logSaveError(Throwable e) {
        Logger.e("saveMessage() ---> 出错时间：" + System.currentTimeMillis());
    }

    private void readLatestMessage() {
        // LitePal query for the last stored row whose status column equals "1"; it yields null
        // when no row matches.
        AndaMessageEntity message = DataSupport
                .where("status = ?", String.valueOf(1))
                .findLast(AndaMessageEntity.class);
        if (message != null)
            Logger.e(message.toString());

        Logger.e("readMessage() ---> 执行时间：" + System.currentTimeMillis());
        messageRepository.readMessage(message)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onMessageRead, DebugMessageFragment::logReadError);
    }

    /**
     * Reloads just the unread list; the all-messages list is left as it is.
     */
    private void onMessageRead(Integer executeResult) {
        Logger.e("readMessage() ---> 结束时间：" + System.currentTimeMillis() + "\n执行结果：" + executeResult);
        loadUnreadMessages();
    }

    private static void logReadError(Throwable e) {
        Logger.e("readMessage() ---> 出错时间：" + System.currentTimeMillis());
    }

    private void deleteAllMessages() {
        Logger.e("deleteAllMessage() ---> 执行时间：" + System.currentTimeMillis());
        messageRepository.deleteAllMessage()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onAllMessagesDeleted, DebugMessageFragment::logDeleteError);
    }

    /**
     * Like onMessageSaved, it reloads both lists regardless of the returned count, then posts
     * MessageEvent with code 2.
     */
    private void onAllMessagesDeleted(Integer executeResult) {
        Logger.e("deleteAllMessage() ---> 结束时间：" + System.currentTimeMillis() + "\n执行结果：" + executeResult);
        reloadMessages();
        EventBus.getDefault().post(new MessageEvent(2));
    }

    private static void logDeleteError(Throwable e) {
        Logger.e("deleteAllMessage() ---> 出错时间：" + System.currentTimeMillis());
    }

    private AndaMessageEntity createTestMessage() {
        AndaMessageEntity message = new AndaMessageEntity();

        // One timestamp feeds every field; for example, time 1000 gives uuid "1000", pushTime
        // 1000, typeStr "typeStr1000" and content "content1000".
        long time = System.currentTimeMillis();
        message.setUuid(String.valueOf(time));
        message.setPushTime(time);
        message.setTypeStr("typeStr" + time);
        message.setContent("content" + time);
        message.setLinkUrl("https://www.baidu.com/");

        return message;
    }

    /**
     * Shared refresh used by the refresh button and after a save or delete; it issues the unread
     * and all-messages requests as two separate subscriptions.
     */
    private void reloadMessages() {
        loadUnreadMessages();
        loadAllMessages();
    }

    private void loadFirstPage() {
        // Resets the counter before querying so that paging restarts at page 0; the result
        // replaces allAdapter's contents rather than adding to them.
        page = 0;
        Logger.e("initPage() ---> 执行时间：" + System.currentTimeMillis());
        messageRepository.getAllMessageByPage(page, pageSize)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onFirstPageLoaded, DebugMessageFragment::logFirstPageError);
    }

    private void onFirstPageLoaded(List<AndaMessageEntity> messages) {
        Logger.e("initPage() ---> 结束时间：" + System.currentTimeMillis());
        allAdapter.setAll(messages);
    }

    private static void logFirstPageError(Throwable e) {
        Logger.e("initPage() ---> 出错时间：" + System.currentTimeMillis());
    }

    private void loadNextPage() {
        // Increments before the request, so the first tap after loadFirstPage asks for page 1.
        // Three taps leave page at 3 and up to eight rows shown. The counter rises even if the
        // request then fails, so the next tap moves past that page.
        page += 1;
        Logger.e("nextPage() ---> 执行时间：" + System.currentTimeMillis());
        messageRepository.getAllMessageByPage(page, pageSize)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onNextPageLoaded, DebugMessageFragment::logNextPageError);

    }

    private void onNextPageLoaded(List<AndaMessageEntity> messages) {
        Logger.e("nextPage() ---> 结束时间：" + System.currentTimeMillis());
        allAdapter.addAll(messages);
    }

    private static void logNextPageError(Throwable e) {
        Logger.e("nextPage() ---> 出错时间：" + System.currentTimeMillis());
    }
}
