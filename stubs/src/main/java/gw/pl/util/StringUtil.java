/* Stand-in for the host platform: string comparison that treats \r\n, \r and \n as the same line break. */
package gw.pl.util;

public final class StringUtil {
  private StringUtil() {
  }

  public static boolean equalsIgnoreLineSeparatorDifferences(String a, String b) {
    if (a == null || b == null) {
      return a == b;
    }
    return normalize(a).equals(normalize(b));
  }

  private static String normalize(String s) {
    return s.replace("\r\n", "\n").replace('\r', '\n');
  }
}
