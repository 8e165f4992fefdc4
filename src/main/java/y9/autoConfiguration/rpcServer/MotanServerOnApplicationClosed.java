/*
 * Turns Motan's configserver heartbeat switcher off when the Spring context closes, undoing what
 * the ready listener set at startup.
 */
package y9.autoConfiguration.rpcServer;

import com.weibo.api.motan.util.MotanSwitcherUtil;

import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;

public class MotanServerOnApplicationClosed implements ApplicationListener<ContextClosedEvent> {
    @Override
    public void onApplicationEvent(ContextClosedEvent event) {
        MotanSwitcherUtil.setSwitcherValue("feature.configserver.heartbeat", false);
    }
}
