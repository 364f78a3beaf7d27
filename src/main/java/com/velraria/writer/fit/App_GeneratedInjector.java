/*
 * Declares one App injection method, which SingletonC in App_HiltComponents implements.
 */
package com.velraria.writer.fit;

public interface App_GeneratedInjector {
    void injectApp(App app);
}
