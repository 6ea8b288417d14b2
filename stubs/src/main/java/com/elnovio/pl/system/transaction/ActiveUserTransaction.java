/* Stand-in for the host platform: a transaction run for the thread's current user. */
package com.elnovio.pl.system.transaction;

public abstract class ActiveUserTransaction implements Transaction {
}
