/*
 * Turns Motan's configserver heartbeat switcher on only after the application has fully started;
 * the close listener turns it back off.
 */
package y9.autoConfiguration.rpcServer;

import com.weibo.api.motan.util.MotanSwitcherUtil;

import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;

public class MotanServerOnApplicationReady implements ApplicationListener<ApplicationReadyEvent> {
    @Override
    public void onApplicationEvent(ApplicationReadyEvent event) {
        MotanSwitcherUtil.setSwitcherValue("feature.configserver.heartbeat", true);
    }
}
