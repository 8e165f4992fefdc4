/*
 * Prefixes "Hello, " to the name, so "Ann" yields "Hello, Ann".
 */
package y9.example.service;

import com.weibo.api.motan.config.springsupport.annotation.MotanService;

@MotanService
public class GreetingServiceImpl implements GreetingService {
    @Override
    public String greet(String name) {
        return "Hello, " + name;
    }
}
