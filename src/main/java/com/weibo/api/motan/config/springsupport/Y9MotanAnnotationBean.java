package com.weibo.api.motan.config.springsupport;

import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

/**
 * Motan's AnnotationBean for Spring Boot. As a BeanFactoryPostProcessor it is created before
 * @ConfigurationProperties binding applies, so it binds rpc.motan.annotation itself, before
 * postProcessBeanFactory scans rpc.motan.annotation.package.
 */
public class Y9MotanAnnotationBean extends AnnotationBean implements EnvironmentAware {
    @Override
    public void setEnvironment(Environment environment) {
        Binder.get(environment).bind("rpc.motan.annotation", Bindable.ofInstance(this));
    }
}
