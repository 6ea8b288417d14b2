/* Stand-in for the host platform: a unit of work a TransactionManager runs. */
package com.elnovio.pl.system.transaction;

public interface Transaction {
  void run() throws Exception;
}
