/*
 * Contract the test calls over Motan: one greeting method.
 */
package y9.example.service;

public interface GreetingService {
    String greet(String name);
}
