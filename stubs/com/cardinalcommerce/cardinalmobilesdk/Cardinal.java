// Plain stand-in for the Cardinal Mobile SDK (3-D Secure; no tracking, no network).
package com.cardinalcommerce.cardinalmobilesdk;

public final class Cardinal {
}
