/*
 * Fetches the lookup description stored under the fixed key "dynamic_fields" and returns it as a
 * Resource, wrapped by fromApi and then prepare.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;

import base.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

import network.model.LookupDescriptionResponse;

import resource.Resource;

import network.LookupDescriptionApi;

public final class LookUpRepository extends BaseRepository {
    private final LookupDescriptionApi lookUpApi;

    public LookUpRepository(LookupDescriptionApi lookUpApi) {
        Intrinsics.checkNotNullParameter(lookUpApi, "lookUpApi");
        this.lookUpApi = lookUpApi;
    }

    public final Single<Resource<LookupDescriptionResponse>> getDynamicFields() {
        return prepare(fromApi(this.lookUpApi.lookupDescription("dynamic_fields")));
    }
}
