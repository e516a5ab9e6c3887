/*
 * Creates the MutableLiveData that PointsViewModel.loadPoints writes each requested page into.
 * Since the lazy creates it only once, each new page replaces the previous value for observers.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velledex.walletcodes.b2c.domain.model.Point;

import java.util.List;

import resource.Resource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class PointsLiveDataFactory extends Lambda<MutableLiveData<Resource<? extends List<? extends Point>>>> implements Function0<MutableLiveData<Resource<? extends List<? extends Point>>>> {
    public static final PointsLiveDataFactory INSTANCE = new PointsLiveDataFactory();

    PointsLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<? extends List<? extends Point>>> invoke() {
        return new MutableLiveData<>();
    }
}
