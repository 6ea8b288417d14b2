/* Stand-in for the host platform: a logger of one logging category; it is an SLF4J logger. */
package gw.pl.logging;

public interface Logger extends org.slf4j.Logger {
}
