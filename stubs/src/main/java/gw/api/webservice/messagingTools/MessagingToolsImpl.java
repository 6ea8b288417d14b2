/* Stand-in for the host platform: base of the messaging-tools web service; the application adds its resync operations. */
package gw.api.webservice.messagingTools;

public class MessagingToolsImpl {
}
