/* Stand-in for the host platform: the link factory that would find links by querying the database. */
package com.elnovio.pl.system.graph;

public class DBLinkFactory implements LinkFactory {
}
