package app.network;

import static com.sytarix.guagua.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;

import app.core.common.di.MineApiFactory;
import app.core.common.di.NetworkConfigFactory;
import app.di.provider.AppModule;
import app.mine.data.MineApi;
import app.network.config.NetworkConfig;
import app.network.model.ApiResponse;
import app.network.parser.RemoteDataSource;

import backend.BackendServer;

import com.common.core.basic.BasicApp;
import com.sytarix.guagua.TestBackend;
import com.sytarix.guagua.mine.model.MineViewModel;
import com.sytarix.guagua.mine.model.UserInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** MineApi built by the app's modules, against the backend stand-in: SMS code, then login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class MineApiLoginTest {

    @Test
    public void logsInWithTheSmsCodeAndSendsTheUidAfterwards() {
        BackendServer server = TestBackend.start();
        AppModule module = new AppModule();
        NetworkModule network = new NetworkModule();
        NetworkConfig config = NetworkConfigFactory.provideNetworkConfig(module);
        MineApi api = MineApiFactory.provideMineApi(module,
                RetrofitFactory.provideRetrofit(network, ClientFactory.provideClient(network, config), config));
        MineViewModel vm = new MineViewModel(api);
        String phone = "13800138123";

        vm.sendVerifyCode(phone);
        await(() -> server.smsCode(phone) != null);
        String code = server.smsCode(phone);

        vm.doLogin(phone, code.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(vm.getUserInfoDataSource().getValue());

        vm.doLogin(phone, code);
        await(() -> vm.getUserInfoDataSource().getValue() != null);
        UserInfoData user = vm.getUserInfoDataSource().getValue();
        assertEquals(phone, user.getPhone());
        assertEquals(user.getUid(), UserInfoData.Companion.getCachedUid());

        // the server knows the user by the uid header
        vm.getAboutUsData();
        await(() -> vm.getAboutUsDataSource().getValue() != null);
        assertEquals(user.getShow_id(), vm.getAboutUsDataSource().getValue().getShow_id());

        ApiResponse failed = new RemoteDataSource(new MutableLiveData<>()).parse("{\"code\":401,\"msg\":\"m\",\"data\":null}");
        assertEquals(401, failed.getCode());
        assertEquals("", failed.body());
    }
}
