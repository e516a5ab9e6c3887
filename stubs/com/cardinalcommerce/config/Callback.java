// Plain stand-in for the Cardinal Mobile SDK (3-D Secure; no tracking, no network).
package com.cardinalcommerce.config;

/** FQN unconfirmed. */
public interface Callback {
}
