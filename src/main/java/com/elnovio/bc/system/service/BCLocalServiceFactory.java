/*
 * Registers a single instance of this LocalServiceFactory subclass as the service factory through
 * PLDependencies; it adds no product-specific services of its own.
 */
package com.elnovio.bc.system.service;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.LocalServiceFactory;

public class BCLocalServiceFactory extends LocalServiceFactory {

  /**
   * Instantiate and make default instance of this class.
   */
  public static void init() {
    PLDependencies.setServiceFactory(new BCLocalServiceFactory());
  }

  private BCLocalServiceFactory() {

  }

  @Override
  protected void constructProductSpecificServices() {
  }
}
