/* Stand-in for the host platform: the server run levels, lowest first. NODAEMONS: services up, no background work;
 * MAINTENANCE: background work (daemons) runs, no users; QUIESCE: passed on the way to and from MULTIUSER. */
package gw.api.webservice.systemTools;

public enum SystemRunlevel {
  SHUTDOWN, NODAEMONS, MAINTENANCE, QUIESCE, MULTIUSER
}
