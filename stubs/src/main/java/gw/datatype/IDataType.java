/* Stand-in for the host platform: the data type of a column or value. */
package gw.datatype;

public interface IDataType {
  String getName();

  IPersistentDataType asPersistentDataType();
}
