/* Stand-in for the host platform: the system-tools web service; it reports the server's run level. */
package gw.api.webservice.systemTools;

import com.elnovio.pl.system.server.InitTab;

public class SystemToolsImpl {
  public SystemRunlevel getRunlevel() {
    return InitTab.getCurrentRunlevel();
  }
}
