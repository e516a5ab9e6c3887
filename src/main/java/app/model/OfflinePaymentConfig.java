package app.model;

/** Remote-config "offline_payment"; nothing reads its fields. */
public final class OfflinePaymentConfig {
}
