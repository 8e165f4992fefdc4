/*
 * Registers Motan RPC server beans: two listeners that switch the heartbeat on at startup and off
 * at shutdown, and config beans that Spring fills after construction from properties under each
 * bean's own rpc.motan prefix.
 */
package y9.autoConfiguration.rpcServer;

import com.weibo.api.motan.config.springsupport.BasicServiceConfigBean;
import com.weibo.api.motan.config.springsupport.ProtocolConfigBean;
import com.weibo.api.motan.config.springsupport.RegistryConfigBean;
import com.weibo.api.motan.config.springsupport.Y9MotanAnnotationBean;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MotanServerConfiguration {
    @Bean
    public MotanServerOnApplicationReady motanOnApplicationReady() {
        return new MotanServerOnApplicationReady();
    }

    @Bean
    public MotanServerOnApplicationClosed motanOnApplicationClosed() {
        return new MotanServerOnApplicationClosed();
    }


    /**
     * Unlike the beans below, this one has no missing-bean condition, so an application's own
     * BasicServiceConfigBean does not replace it.
     */
    @Bean(name = "y9MotanBasicServiceConfig")
    @ConfigurationProperties(prefix = "rpc.motan.basic-service")
    public BasicServiceConfigBean baseServiceConfig(){
        return new BasicServiceConfigBean();
    }

    /**
     * Being static, this method can be called by Spring without creating this configuration class.
     * The condition names no type, so it checks for any existing bean of the return type.
     */
    @ConditionalOnMissingBean
    @ConfigurationProperties(prefix = "rpc.motan.annotation")
    @Bean
    public static Y9MotanAnnotationBean y9MotanAnnotationBean(){
        return new Y9MotanAnnotationBean();
    }


    /**
     * A ProtocolConfigBean defined by the application replaces this one.
     */
    @Bean(name = "y9MotanProtocolConfig")
    @ConditionalOnMissingBean
    @ConfigurationProperties(prefix = "rpc.motan.protocol")
    public ProtocolConfigBean protocolConfig(){
        return new ProtocolConfigBean();
    }

    @Bean(name = "y9MotanRegistryConfig")
    @ConditionalOnMissingBean
    @ConfigurationProperties(prefix = "rpc.motan.registry")
    public RegistryConfigBean registryConfig(){
        return new RegistryConfigBean();
    }
}
