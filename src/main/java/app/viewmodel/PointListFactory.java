/*
 * Builds the empty list behind PointsViewModel.getPoints. The lazy keeps this one instance, so
 * every caller of getPoints shares and changes the same list.
 */
package app.viewmodel;

import com.velledex.walletcodes.b2c.domain.model.Point;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class PointListFactory extends Lambda<ArrayList<Point>> implements Function0<ArrayList<Point>> {
    public static final PointListFactory INSTANCE = new PointListFactory();

    PointListFactory() {
        super(0);
    }

    @Override
    public final ArrayList<Point> invoke() {
        return new ArrayList<>();
    }
}
