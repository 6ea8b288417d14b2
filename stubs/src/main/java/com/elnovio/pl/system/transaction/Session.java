/* Stand-in for the host platform: the span of one transaction run on a thread. */
package com.elnovio.pl.system.transaction;

public class Session {
}
