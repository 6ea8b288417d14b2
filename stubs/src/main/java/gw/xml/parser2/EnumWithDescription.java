/* Stand-in for the host platform: an enumerated attribute value that describes itself. */
package gw.xml.parser2;

public interface EnumWithDescription {
  String getDescription();
}
