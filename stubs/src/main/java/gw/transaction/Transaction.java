/* Stand-in for the host platform: blocks of work run with a bundle. */
package gw.transaction;

import gw.pl.persistence.core.Bundle;

public class Transaction {
  public interface BlockRunnable {
    void run(Bundle bundle);
  }
}
