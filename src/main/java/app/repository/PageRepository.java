/*
 * Fetches one page by its module name from the page API and returns it as a Resource, wrapped by
 * fromApi and then prepare.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;

import base.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

import wallet.model.Page;

import resource.Resource;

import network.PageApi;

public final class PageRepository extends BaseRepository {
    private final PageApi pageApi;

    public PageRepository(PageApi pageApi) {
        Intrinsics.checkNotNullParameter(pageApi, "pageApi");
        this.pageApi = pageApi;
    }

    public final Single<Resource<Page>> getPage(String module) {
        Intrinsics.checkNotNullParameter(module, "module");
        return prepare(fromApi(this.pageApi.getPage(module)));
    }
}
