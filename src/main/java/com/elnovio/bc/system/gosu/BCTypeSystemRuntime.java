/*
 * Declares four factories that each take a string and return a constructor handler. The suffix of
 * each name lists its variant: currency, bundle, both, or no argument. BCTypeloaderDependencies
 * stores an implementation of this interface.
 */
package com.elnovio.bc.system.gosu;

import gw.lang.reflect.IConstructorHandler;

public interface BCTypeSystemRuntime {

  public IConstructorHandler createInCurrencySiloConstructor_Currency(String string);

  public IConstructorHandler createInCurrencySiloConstructor_Bundle(String string);

  public IConstructorHandler createInCurrencySiloConstructor_Currency_Bundle(String string);

  public IConstructorHandler createInCurrencySiloConstructor_NoArg(String string);

}
