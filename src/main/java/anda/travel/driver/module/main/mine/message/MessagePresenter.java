/*
 * Loads messages page by page, deletes all of them and fetches order details for the message
 * screen, then hands each result to its view. Each request goes through a repository, runs on the
 * schedulers chosen by RxUtil.applySchedulers and reports back through view callbacks. currentPage
 * records the last page that loaded, so refresh restarts at zero and loadMore asks for the next
 * page. A successful delete also posts a MessageEvent on the default EventBus.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MessagePresenter extends BasePresenter implements MessageContract$Presenter{

    MessageContract$View view;
    UserRepository userRepository;
    MessageRepository messageRepository;
    OrderRepository orderRepository;
    /**
     * Number of messages requested per page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The last page that loaded successfully; a failed load leaves it unchanged. Example: after
     * pages 0 and 1 load, loadMore asks for page 2, and if that fails the next loadMore asks for
     * page 2 again.
     */
    int currentPage = 0;

    @Inject
    public MessagePresenter(MessageContract$View view, UserRepository userRepository, MessageRepository messageRepository,OrderRepository orderRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.messageRepository = messageRepository;
        this.orderRepository = orderRepository;
    }

    @Override
    public void loadMessages(final int page) {

        messageRepository.getAllMessageByPage(page, PAGE_SIZE)
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(() -> {
                    stopLoading(page);
                }).subscribe(messages -> {
                    onMessagesLoaded(page, messages);
                }, e -> {
                    handleLoadError(e);
                });
    }

    private void stopLoading(int page){
        // Page zero or below comes from a pull-to-refresh; any higher page comes from load-more.
        if(page <= 0){
            view.stopRefresh();
        }else{
            view.stopLoadMore();
        }
    }

    private void onMessagesLoaded(int page, List<AndaMessageEntity> messages) {
        // Set only here, on success.
        currentPage = page;
        if(currentPage <= 0){
            view.showMessages(messages);
        }
        else{
            view.appendMessages(messages);
        }
    }

    private void handleLoadError(Throwable e){
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    public void refresh(){
        loadMessages(0);
    }

    public void loadMore(){
        loadMessages(currentPage + 1);
    }

    @Override
    public void deleteAllMessages() {
        // A loading view appears on subscribe and is hidden after success or failure.
        messageRepository.deleteAllMessage()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::onDeleteStart)
                .doAfterTerminate(this::onDeleteEnd)
                .subscribe(this::onDeleteSuccess,
                e -> handleDeleteError(e));
    }

    private void onDeleteStart(){
        view.showLoadingView(true);
    }

    private void onDeleteEnd(){
        view.hideLoadingView();
    }

    /**
     * The Integer result is ignored.
     */
    private void onDeleteSuccess(Integer data){
        view.onDeleteSuccess();
        // notify listeners that all messages were deleted
        EventBus.getDefault().post(new MessageEvent(2));
    }

    private void handleDeleteError(Throwable e){
        // For a RequestError the server's return code and message go straight to the view; any
        // other error goes to the generic network error handler.
        if(e instanceof RequestError){
            RequestError requestError = (RequestError) e;
            view.showError(requestError.getReturnCode(), requestError.getMessage());
            return;
        }
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    //================ order ================
    @Override
    public void loadOrderDetail(String orderUuid) {
        // Tracked in the inherited subscriptions, unlike the page and delete requests. The order
        // entity is mapped to an OrderVO before it reaches the view.
        subscriptions.add(orderRepository.reqOrderDetail(orderUuid, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::onOrderLoadStart)
                .doAfterTerminate(this::onOrderLoadEnd)
                .subscribe(this::onOrderLoaded, this::handleOrderError));
    }

    private void onOrderLoadStart(){
        // Pairs with onOrderLoadEnd, which runs after either success or error.
        view.showLoadingDialog(true);
    }

    private void onOrderLoadEnd(){
        view.hideLoadingView();
    }

    private void onOrderLoaded(OrderVO order){
        view.showOrderDetail(order);
    }

    private void handleOrderError(Throwable e){
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }
}
