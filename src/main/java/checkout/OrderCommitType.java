/*
 * The two commit modes an order can use, mapped to a flag and a URL value in OrderCommitTypeKt.
 */
package checkout;

public enum OrderCommitType {
    CONTINUE,
    PAY_NOW
}
