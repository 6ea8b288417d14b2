/*
 * Creates an instance of a Gosu class by name and casts it, unchecked, to the caller's type.
 */
package com.elnovio.bc.util;

import gw.lang.reflect.ReflectUtil;

public class BCGosu {

  public static <T> T instantiateGosuClass(String gosuClassName) {
    return (T) ReflectUtil.construct(gosuClassName);
  }

}
