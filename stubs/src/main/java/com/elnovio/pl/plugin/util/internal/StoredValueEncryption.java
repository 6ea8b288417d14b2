/* Stand-in for the host platform: its default encryption plugin, which stores values as they are
 * given; the program calls none of the plugin's operations. */
package com.elnovio.pl.plugin.util.internal;

import gw.plugin.util.IEncryption;

public class StoredValueEncryption implements IEncryption {
}
