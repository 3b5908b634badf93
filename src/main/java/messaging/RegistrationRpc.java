package messaging;

/**
 * Asks the messaging service for a registration token; the reply bundle is turned into the token or
 * an IOException by the continuation the request is given.
 */
public final class RegistrationRpc {
}
