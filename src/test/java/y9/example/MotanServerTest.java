package y9.example;

import static org.assertj.core.api.Assertions.assertThat;

import com.weibo.api.motan.config.RefererConfig;
import com.weibo.api.motan.config.springsupport.ProtocolConfigBean;
import com.weibo.api.motan.config.springsupport.RegistryConfigBean;
import com.weibo.api.motan.util.MotanFrameworkUtil;
import com.weibo.api.motan.util.MotanSwitcherUtil;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.ConfigurableApplicationContext;

import y9.autoConfiguration.rpcServer.MotanServerConfiguration;
import y9.example.server.ExampleApplication;
import y9.example.service.GreetingService;

class MotanServerTest {
    @Test
    void exportedServiceAnswersMotanCall() {
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class)) {
            RefererConfig<GreetingService> referer = new RefererConfig<>();
            referer.setInterface(GreetingService.class);
            referer.setProtocol(MotanFrameworkUtil.getDefaultProtocolConfig());
            // Points the referer straight at the local server, so the call needs no registry.
            referer.setDirectUrl("127.0.0.1:8002");
            referer.setAsyncInitConnection(false);
            assertThat(referer.getRef().greet("Ann")).isEqualTo("Hello, Ann");
            // Destroyed inside the try, so the client closes before the server it talks to.
            referer.destroy();
        }
    }

    @Test
    void heartbeatIsOnWhenReadyAndOffWhenClosed() {
        // No try-with-resources here, because the switcher must be read again after close.
        ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class);
        assertThat(MotanSwitcherUtil.isOpen("feature.configserver.heartbeat")).isTrue();
        context.close();
        assertThat(MotanSwitcherUtil.isOpen("feature.configserver.heartbeat")).isFalse();
    }

    @Test
    void applicationOwnProtocolOrRegistryKeepsDefaultOut() {
        ApplicationContextRunner runner = new ApplicationContextRunner()
                .withConfiguration(AutoConfigurations.of(MotanServerConfiguration.class));
        // Each withBean returns a new runner, so the two runs do not share added beans.
        runner.withBean("appProtocol", ProtocolConfigBean.class).run(context -> assertThat(context)
                .doesNotHaveBean("y9MotanProtocolConfig").hasBean("y9MotanRegistryConfig"));
        runner.withBean("appRegistry", RegistryConfigBean.class).run(context -> assertThat(context)
                .doesNotHaveBean("y9MotanRegistryConfig").hasBean("y9MotanProtocolConfig"));
    }
}
