/*
 * Extension helpers for OrderCommitType: one turns a mode into a commit flag, the other into the
 * value used as a merchant URL query parameter.
 */
package checkout;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCommitTypeKt {

    public static final boolean asCommit(OrderCommitType orderCommitType) {
        Intrinsics.checkNotNullParameter(orderCommitType, "$this$asCommit");
        // True only for PAY_NOW; CONTINUE gives false.
        return orderCommitType == OrderCommitType.PAY_NOW;
    }

    public static final String asMerchantUrlQueryParam(OrderCommitType orderCommitType) {
        Intrinsics.checkNotNullParameter(orderCommitType, "$this$asMerchantUrlQueryParam");
        String toMerchantUrlQueryParam;
        switch(orderCommitType) {
            case PAY_NOW:
                toMerchantUrlQueryParam = "commit";
                break;
            case CONTINUE:
                toMerchantUrlQueryParam = "continue";
                break;
            // A constant with no case above lands here and throws NoWhenBranchMatchedException
            // rather than returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return toMerchantUrlQueryParam;
    }
}
