/* Stand-in for the host platform: the result of a commit, as the transaction manager hands it back. Nothing here
 * reads what a commit changed, so it carries nothing. */
package com.elnovio.pl.system.bundle;

public class ChangedBeans {
}
