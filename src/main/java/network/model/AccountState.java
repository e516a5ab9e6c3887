package network.model;

/** GET user/location: where the caller is. Nothing reads its fields. */
public final class AccountState {
}
