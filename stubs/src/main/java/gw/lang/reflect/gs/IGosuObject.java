/* Stand-in for the host platform: an object that knows its runtime type. */
package gw.lang.reflect.gs;

import gw.lang.reflect.IType;

public interface IGosuObject {
  IType getIntrinsicType();
}
