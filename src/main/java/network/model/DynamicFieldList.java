package network.model;

import com.google.gson.annotations.SerializedName;
import com.velledex.walletcodes.b2c.domain.model.VerifiedInformation;

import java.util.List;

/** payment/verify-user: the checked account's details, from the game and from the wallet. */
public final class DynamicFieldList {
    @SerializedName("fields")
    private List<VerifiedInformation> fields;
    @SerializedName("walletFields")
    private List<VerifiedInformation> walletFields;

    public List<VerifiedInformation> getFields() {
        return fields;
    }

    public List<VerifiedInformation> getWalletFields() {
        return walletFields;
    }
}
