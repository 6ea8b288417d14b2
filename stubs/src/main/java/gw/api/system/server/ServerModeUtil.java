/* Stand-in for the host platform: the server mode of this JVM, from the system property gw.server.mode ("dev" unless set otherwise). */
package gw.api.system.server;

public final class ServerModeUtil {
  private ServerModeUtil() {
  }

  public static boolean isDev() {
    return "dev".equals(System.getProperty("gw.server.mode", "dev"));
  }
}
