/* Stand-in for the host platform: the factory of this server's services; the application adds its own in
 * constructProductSpecificServices. */
package com.elnovio.pl.system.service;

public abstract class LocalServiceFactory {
  protected abstract void constructProductSpecificServices();
}
