/* Stand-in for the host platform: its default encryption plugin; the program calls none of the
 * plugin's operations, so it has none. */
package com.elnovio.pl.plugin.util.internal;

import gw.plugin.util.IEncryption;

public class StoredValueEncryption implements IEncryption {
}
