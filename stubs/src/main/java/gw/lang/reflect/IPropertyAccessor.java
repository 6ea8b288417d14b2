/* Stand-in for the host platform: reads and writes one property of an object. */
package gw.lang.reflect;

public interface IPropertyAccessor {
  Object getValue(Object ctx);

  void setValue(Object ctx, Object value);
}
