/*
 * Orders denominations ascending by the original price of their first price entry;
 * DenominationAdapter sorts with it.
 */
package app.payment.adapter;

import com.velledex.walletcodes.b2c.domain.model.Denomination;
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Original prices 50, 10 and 25 sort to 10, 25, 50.
        return ComparisonsKt.compareValues(((PaymentMethod) ((Denomination) a).getPrices().get(0)).getOriginalPrice(),
                ((PaymentMethod) ((Denomination) b).getPrices().get(0)).getOriginalPrice());
    }
}
