/* Stand-in for the host platform: the plugin interface for encrypting stored values; the program calls none of its operations. */
package gw.plugin.util;

public interface IEncryption {
}
