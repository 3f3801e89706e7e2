/*
 * Runs the repositories from the app's component against StubServer on its default port, restarted
 * once for the class: login storing the token and driver, order detail cached for reads without a
 * token, messages saved then marked read, and config parsing that ignores answers which are not
 * JSON. Each test that needs a token logs in itself.
 */
package anda.travel.driver.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestError;
import anda.travel.network.RequestParams;
import anda.travel.network.RequestParams$Builder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import rx.Observable;
import stubserver.StubServer;

/**
 * The repositories as the app's graph joins them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @BeforeClass
    public static void startServer() {
        // Stop then start, so the class begins with a freshly started server on the port.
        StubServer.stop(StubServer.DEFAULT_PORT);
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    private static RequestParams login(String mobile, String password) {
        return new RequestParams$Builder().putParam("mobile", mobile).putParam("password", password).build();
    }

    /**
     * Blocks for the first item and returns the RequestError the call fails with; any other
     * exception propagates, and a call that succeeds fails the test, so the trailing null is never
     * reached.
     */
    private static RequestError errorOf(Observable<?> call) {
        try {
            call.toBlocking().first();
        } catch (RequestError e) {
            return e;
        }
        fail("no RequestError");
        return null;
    }

    @Test
    public void loginStoresTokenAndDriverWhichTokenPathsThenUse() {
        UserRepository users = Application.getAppComponent().userRepository();
        // A wrong password must fail with return code 20001 and leave the repository logged out.
        assertEquals(20001, errorOf(users.reqLogin(login("13800000001", "wrong"))).getReturnCode());
        assertFalse(users.isLogin());

        DriverEntity driver = users.reqLogin(login("13800000001", "123456")).toBlocking().first();

        assertTrue(users.isLogin());
        // The driver is stored locally and also read back through getUserInfoFromRemote, which
        // needs the stored token.
        assertEquals(driver.uuid, users.getLocalDriverUuid());
        assertEquals("王师傅", users.getUserInfoFromLocal().name);
        // This seeded account keeps no temporary driver entity, unlike the one in
        // firstLoginKeepsTheTemporaryDriver.
        assertEquals(null, users.getTempDriverEntity());
        assertEquals(driver.uuid, users.getUserInfoFromRemote().toBlocking().first().uuid);
    }

    @Test
    public void firstLoginKeepsTheTemporaryDriver() {
        UserRepository users = Application.getAppComponent().getUserRepository();
        DriverEntity driver = users.reqLogin(login("13800000002", "888888")).toBlocking().first();
        // The second seeded account's login keeps its driver as the temporary entity, and
        // getIsDependDriver reports true.
        assertEquals(driver.uuid, users.getTempDriverEntity().uuid);
        assertTrue(users.getIsDependDriver());
    }

    @Test
    public void orderDetailIsCachedAndReadBack() {
        AppComponent app = Application.getAppComponent();
        app.userRepository().reqLogin(login("13800000001", "123456")).toBlocking().first();
        // last() takes the final emission, which must carry mainStatus 40.
        OrderEntity fetched = app.orderRepository().reqOrderDetail("ord-h1", true).toBlocking().last();
        assertEquals(Integer.valueOf(40), fetched.mainStatus);

        // Without a token the server refuses; the cached copy still comes first.
        app.userRepository().logout();
        // first() takes only the earliest emission; its uuid and origin address must match the
        // earlier fetch.
        OrderEntity cached = app.getOrderRepository().reqOrderDetail("ord-h1").toBlocking().first();

        assertEquals("ord-h1", cached.uuid);
        assertEquals(fetched.originAddress, cached.originAddress);
    }

    @Test
    public void savedMessageIsReadBackUnreadThenRead() {
        MessageRepository messages = Application.getAppComponent().getMessageRepository();
        AndaMessageEntity message = new AndaMessageEntity();
        message.setUuid("m-1");
        message.setTitle("系统消息");
        message.setPushTime(1000L);
        // saveMessage emits true once the message is stored.
        assertTrue(messages.saveMessage(message).toBlocking().first());

        List<AndaMessageEntity> unread = messages.getUnreadMessage().toBlocking().first();
        assertEquals(1, unread.size());
        assertEquals("系统消息", unread.get(0).getTitle());

        // readMessage emits 1 here for the one message it marks.
        assertEquals(Integer.valueOf(1), messages.readMessage(unread.get(0)).toBlocking().first());

        assertTrue(messages.getUnreadMessage().toBlocking().first().isEmpty());
        // Page 0 with size 10 still lists the message, now with STATUS_READ and its push time
        // kept.
        List<AndaMessageEntity> all = messages.getAllMessageByPage(0, 10).toBlocking().first();
        assertEquals(1, all.size());
        assertEquals(MessageRepository.STATUS_READ, all.get(0).getStatus());
        assertNotNull(all.get(0).getPushTime());
    }

    /** A config answer that is empty or not JSON (an error page) keeps the config there is. */
    @Test
    public void aConfigAnswerThatIsNotJsonKeepsTheConfig() {
        ParseUtils config = ParseUtils.getInstance();
        // A valid answer sets the user agreement to u; the empty and HTML answers after it must
        // leave that value.
        config.parse("{\"code\":200,\"msg\":\"\",\"data\":{\"userAgreement\":\"u\"}}");
        config.parse("");
        config.parse("<html>502 Bad Gateway</html>");
        assertEquals("u", config.getConfig().getUserAgreement());
    }
}
