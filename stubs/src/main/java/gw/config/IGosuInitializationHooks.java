/* Stand-in for the host platform: the steps the host runs once the type system is up (permission keys, value widget resolver, PCF class map). */
package gw.config;

public interface IGosuInitializationHooks {
  void initialize();
}
