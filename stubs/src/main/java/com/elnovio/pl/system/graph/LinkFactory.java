/* Stand-in for the host platform: what finds the links between beans; the event generator is made with one. */
package com.elnovio.pl.system.graph;

public interface LinkFactory {
}
